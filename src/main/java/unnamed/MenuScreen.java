/*
 * Shows the main menu. onEnter builds the logo, the three tab buttons, an exit icon, a trial-count
 * label when the game is not fully unlocked, and the help, credits, exit and about panels. Taps on
 * the tabs and the FIRE key both end in onMenuSelect. It starts a game on tab 0, or shows the
 * about panel when no trial moves are left, and toggles help or credits on tabs 1 and 2.
 */
package unnamed;

/**
 * Main menu with three tabs and four overlay panels. overlayOpen is a single flag, so only one of
 * help, credits or about counts as open at a time.
 */
public final class MenuScreen extends Screen {
   private MenuButton leftTab;
   private MenuButton centerTab;
   private MenuButton rightTab;
   private HowToPlayScreen helpPanel;
   private CreditsScreen creditsPanel;
   private ExitDialog exitDialog;
   private NotificationScreen aboutPanel;
   private PressableSprite exitButton;
   private GlyphText trialLabel;
   private int selectedTab = 0;
   private boolean overlayOpen = false;

   public final void onEnter() {
      GameUtils.playMainMusic();
      IconComponent logo = new IconComponent("/game/graphic/ui/logo.png", Game.halfWidth, Game.halfHeight - 70);
      this.addChild(GameUtils.createBackground());
      this.addChild(logo);
      int centerX = Game.halfWidth;
      int tabY = Game.screenHeight - 80;
      this.leftTab = new MenuButton(0, centerX - 80, tabY);
      this.centerTab = new MenuButton(3, centerX, tabY);
      this.rightTab = new MenuButton(4, centerX + 80, tabY);
      this.exitButton = new PressableSprite("/game/graphic/ui/exit.png", 20, Game.screenHeight - 20);
      this.leftTab.setAction(new MenuTabZeroAction(this));
      this.centerTab.setAction(new MenuTabOneAction(this));
      this.rightTab.setAction(new MenuTabTwoAction(this));
      this.exitButton.setAction(new MenuExitAction(this));
      this.addChild(this.leftTab);
      this.addChild(this.centerTab);
      this.addChild(this.rightTab);
      this.addChild(this.exitButton);
      if(!SaveData.fullUnlocked) {
         this.trialLabel = new TextLabel((new StringBuffer("You have ")).append(SaveData.trialMoves).append(" trial").toString(), centerX, tabY - 40);
         this.addChild(this.trialLabel);
      }

      this.helpPanel = new HowToPlayScreen(new MenuHelpAction(this));
      this.creditsPanel = new CreditsScreen(new MenuCreditsAction(this));
      this.exitDialog = new ExitDialog();
      this.aboutPanel = new NotificationScreen(new MenuAboutAction(this));
      this.addChild(this.helpPanel);
      this.addChild(this.creditsPanel);
      this.addChild(this.exitDialog);
      this.addChild(this.aboutPanel);
      // Tab 0 is marked as selected here only in MENU mode.
      if(Game.mode == GameMode.MENU) {
         this.selectTab(0);
      }

   }

   /**
    * index is a tab number from 0 to 2; any other value does nothing.
    */
   public final void onMenuSelect(int index) {
      switch(index) {
      case 0:
         if(SaveData.fullUnlocked) {
            openGame();
            return;
         }

         if(SaveData.trialMoves > 0) {
            openGame();
            return;
         }

         this.toggleAbout(true);
         return;
      case 1:
         // The argument is the inverse of the shared flag, so while any panel is open this call
         // closes help rather than opening it.
         this.toggleHelp(!this.overlayOpen);
         return;
      case 2:
         this.toggleCredits(!this.overlayOpen);
      default:
      }
   }

   private static void openGame() {
      Game.setScreen(new GameScreen(), false);
   }

   /**
    * Opening calls the panel's onEnter, while closing only hides it; the credits and about toggles
    * follow the same pattern.
    */
   public final void toggleHelp(boolean open) {
      this.overlayOpen = open;
      if(open) {
         this.helpPanel.onEnter();
      } else {
         this.helpPanel.visible = false;
      }
   }

   public final void toggleCredits(boolean open) {
      this.overlayOpen = open;
      if(open) {
         this.creditsPanel.onEnter();
      } else {
         this.creditsPanel.visible = false;
      }
   }

   public final void toggleAbout(boolean open) {
      this.overlayOpen = open;
      if(open) {
         this.aboutPanel.onEnter();
      } else {
         this.aboutPanel.visible = false;
      }

      // The label text is rebuilt from the current SaveData.trialMoves on both opening and
      // closing.
      this.trialLabel.setText((new StringBuffer("You have ")).append(SaveData.trialMoves).append(" trial").toString());
   }

   // Wraps around so that moving past either end selects the opposite tab.
   private void selectTab(int index) {
      // Adding 3 keeps a left step from going negative: from tab 0, index -1 gives (-1 + 3) % 3 =
      // 2, and from tab 2, index 3 gives 0.
      this.selectedTab = (index + 3) % 3;
      this.leftTab.setPressed(this.selectedTab == 0);
      this.centerTab.setPressed(this.selectedTab == 1);
      this.rightTab.setPressed(this.selectedTab == 2);
   }

   /**
    * The exit dialog opens only while no panel is open.
    */
   public final void onLeftSoftKey() {
      if(!this.overlayOpen) {
         this.exitDialog.onEnter();
      }

   }

   /**
    * The exit dialog takes keys first. Then, with a panel open, the about panel takes all keys
    * while it is visible. With no panel open, FIRE selects the current tab and left or right moves
    * the selection.
    */
   public final void handleKeys(InputEvents events) {
      if(this.exitDialog.visible) {
         this.exitDialog.handleInput(events);
         return;
      }

      if(this.overlayOpen) {
         if(this.aboutPanel.visible) {
            this.aboutPanel.handleInput(events);
            return;
         }

         // Reselecting tab 1 or 2 passes false to its toggle, because overlayOpen is true, so FIRE
         // closes the open panel.
         if(events.isPressed(Key.FIRE)) {
            events.consume();
            this.onMenuSelect(this.selectedTab);
            return;
         }
      } else {
         if(events.isPressed(Key.FIRE)) {
            events.consume();
            this.onMenuSelect(this.selectedTab);
         }

         if(events.isPressed(Key.LEFT)) {
            this.selectTab(this.selectedTab - 1);
         }

         if(events.isPressed(Key.RIGHT)) {
            this.selectTab(this.selectedTab + 1);
         }
      }

   }
}
