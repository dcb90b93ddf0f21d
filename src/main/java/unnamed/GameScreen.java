/*
 * Runs one game on the tile board. onEnter builds the board model, a 224-pixel board view whose
 * swipes call move, the HUD and three overlays, then opens the help overlay. Play is a chain of
 * delayed actions hosted on the hidden scheduler caption: move performs the move, and after 6
 * MoveCompleteAction calls afterMove, which updates the HUD, spawns a cell and checks for a win or
 * a loss; endGame then waits 30 before EndGameAction shows the end overlay. The state field
 * decides which overlay gets keys, and inputReady blocks moves while any of these actions is
 * pending.
 */
package unnamed;

public final class GameScreen extends Screen {
   private static String[] directionNames = new String[]{"UP", "DOWN", "LEFT", "RIGHT"};
   /**
    * Cleared while a move, spawn or game end is pending. It is set again by MoveCompleteAction,
    * SpawnCellFollowUpAction or EndGameAction, or by hideHelp when a saved board is restored.
    */
   boolean inputReady = false;
   /**
    * Makes hideHelp's first-game step (restore or opening spawn) run only once per screen.
    */
   private boolean firstRun = true;
   private int cellSize = 56;
   /**
    * Four cells of 56 each: 56 << 2 = 224 pixels square.
    */
   private int boardSize = this.cellSize << 2;
   // 0 playing, 1 paused, 2 help shown, 3 game ended
   private int state = 0;
   private Container gameLayer;
   private Board boardModel;
   private Container boardLayer;
   private PauseScreen pauseOverlay;
   private HowToPlayScreen helpOverlay;
   private GameEndScreen gameOverOverlay;
   /**
    * Invisible child that serves as the host for the delayed actions this screen attaches.
    */
   Caption scheduler;
   private GlyphText scoreTitle;
   private GlyphText scoreValue;
   private GlyphText bestTitle;
   private GlyphText bestValue;
   private GlyphText stepsTitle;
   private GlyphText stepsValue;
   private PressableSprite pauseButton;
   private PressableSprite helpButton;
   private BoardView boardView;

   /**
    * Ends by calling showHelp, so a new game starts in state 2, and no cell is spawned until the
    * help is closed and hideHelp runs its first-run step.
    */
   public final void onEnter() {
      GameUtils.playJoinMusic();
      this.gameLayer = new Container();
      this.addChild(this.gameLayer);
      IconComponent table = new IconComponent("/game/graphic/table.png");
      this.gameLayer.addChild(GameUtils.createBackground());
      this.gameLayer.addChild(table);
      this.boardModel = new Board();
      this.addChild(this.boardModel);
      this.scheduler = new Caption();
      this.scheduler.visible = false;
      this.addChild(this.scheduler);
      this.inputReady = false;
      this.boardLayer = new Container();
      this.addChild(this.boardLayer);
      this.boardView = new BoardView(Game.halfWidth, Game.halfHeight, this.boardSize, this.boardSize);
      this.boardView.marginX = 40;
      this.boardView.marginY = 40;
      this.boardView.setOnUp(new MoveUpAction(this));
      this.boardView.setOnDown(new MoveDownAction(this));
      this.boardView.setOnLeft(new MoveLeftAction(this));
      this.boardView.setOnRight(new MoveRightAction(this));
      this.boardLayer.addChild(this.boardView);
      this.scoreTitle = new BoldFont("SCORE", 10, 10);
      this.scoreTitle.setCellContent(CellData.LEFT, CellStyle.DEFAULT);
      this.scoreValue = new TextLabel("0", 10, 30);
      this.scoreValue.setCellContent(CellData.LEFT, CellStyle.DEFAULT);
      this.stepsTitle = new BoldFont("STEPS", Game.screenWidth - 10, 10);
      this.stepsTitle.setCellContent(CellData.RIGHT, CellStyle.DEFAULT);
      this.stepsValue = new TextLabel("0", Game.screenWidth - 10, 30);
      this.stepsValue.setCellContent(CellData.RIGHT, CellStyle.DEFAULT);
      this.bestTitle = new BoldFont("BEST", Game.halfWidth, Game.screenHeight - 30);
      this.bestValue = new TextLabel("A", Game.halfWidth, Game.screenHeight - 10);
      this.boardLayer.addChild(this.scoreTitle);
      this.boardLayer.addChild(this.scoreValue);
      this.boardLayer.addChild(this.stepsTitle);
      this.boardLayer.addChild(this.stepsValue);
      this.boardLayer.addChild(this.bestTitle);
      this.boardLayer.addChild(this.bestValue);
      this.pauseButton = new PressableSprite("/game/graphic/ui/pause.png", 20, Game.screenHeight - 20);
      this.pauseButton.setAction(new PauseTapAction(this));
      this.boardLayer.addChild(this.pauseButton);
      this.helpButton = new PressableSprite("/game/graphic/ui/help.png", Game.screenWidth - 20, Game.screenHeight - 20);
      this.helpButton.setAction(new HelpTapAction(this));
      this.boardLayer.addChild(this.helpButton);
      this.pauseOverlay = new PauseScreen(this);
      this.addChild(this.pauseOverlay);
      this.helpOverlay = new HowToPlayScreen(new HelpCloseAction(this));
      this.addChild(this.helpOverlay);
      this.gameOverOverlay = new GameEndScreen(this);
      this.addChild(this.gameOverOverlay);
      this.showHelp();
   }

   /**
    * Starts the opening spawn: after 10, SpawnCellAction spawns a cell, and 10 later its follow-up
    * spawns a second one and re-enables input.
    */
   private void scheduleUpdate() {
      this.scheduler.attachHandler(DelayedAction.create(10, new SpawnCellAction(this)), true);
   }

   /**
    * Leaving the screen pauses the game if it is being played.
    */
   public final void onLeave() {
      super.onLeave();
      this.pauseGame();
   }

   /**
    * Pauses only from state 0; the timer reset runs in every state.
    */
   private void pauseGame() {
      if(this.state == 0) {
         this.pauseButton.visible = false;
         this.pauseOverlay.onEnter();
         this.state = 1;
         Game.renderer.render();
         this.boardView.redraw();
      }

      Game.timer.reset();
   }

   /**
    * Returns to play from the paused or ended state; in state 0 or 2 it does nothing.
    */
   public final void resumeGame() {
      if(this.state == 1 || this.state == 3) {
         this.pauseButton.visible = true;
         this.pauseOverlay.visible = false;
         this.gameOverOverlay.visible = false;
         this.state = 0;
         Game.renderer.render();
         this.boardView.redraw();
      }

   }

   /**
    * Starts a new board from the pause or end overlay. A best score above 4 first uses up a trial
    * move; after that, a game that is not fully unlocked and has no trial moves left wipes the
    * save and goes to the menu instead.
    */
   public final void tryContinue() {
      if(this.state == 1 || this.state == 3) {
         if(Board.bestScore > 4) {
            SaveData.useTrialMove();
         }

         if(!SaveData.fullUnlocked && SaveData.trialMoves <= 0) {
            SaveData.resetSave();
            openMenu();
         } else {
            this.pauseButton.visible = true;
            this.pauseOverlay.visible = false;
            this.gameOverOverlay.visible = false;
            this.state = 0;
            // Input stays off until the spawn sequence started by scheduleUpdate turns it on
            // again.
            this.boardModel.reset();
            this.inputReady = false;
            this.scheduleUpdate();
            this.updateHud();
            Game.renderer.render();
            this.boardView.redraw();
            Game.timer.reset();
         }
      }

   }

   public static void openMenu() {
      Game.setScreen(new MenuScreen(), false);
   }

   /**
    * Opens only from state 0, so it does nothing while the game is paused or after it has ended.
    */
   private void showHelp() {
      if(this.state == 0) {
         this.helpButton.visible = false;
         this.helpOverlay.visible = true;
         this.state = 2;
         Game.renderer.render();
         this.boardView.redraw();
      }

   }

   /**
    * Closing from state 2 restores play. The first-run block runs on the first call whatever the
    * state: a restored save is playable at once, and otherwise the opening spawn is scheduled.
    */
   public final void hideHelp() {
      if(this.state == 2) {
         this.helpButton.visible = true;
         this.helpOverlay.visible = false;
         this.state = 0;
         Game.renderer.render();
         this.boardView.redraw();
      }

      if(this.firstRun) {
         if(!this.boardModel.restoreFromSave()) {
            this.scheduleUpdate();
         } else {
            this.inputReady = true;
         }

         this.firstRun = false;
      }

   }

   /**
    * hideHelp and resumeGame first bring the state back to 0 from help, pause or an earlier end,
    * hiding those overlays, before the state is set to 3.
    */
   public final void showWin() {
      this.hideHelp();
      this.resumeGame();
      this.state = 3;
      this.gameOverOverlay.showWon();
      this.gameOverOverlay.visible = true;
      Game.renderer.render();
      this.boardView.redraw();
   }

   /**
    * Follows the same order as showWin, but the overlay shows the game-over content.
    */
   public final void showGameOver() {
      this.hideHelp();
      this.resumeGame();
      this.state = 3;
      this.gameOverOverlay.showGameOver();
      this.gameOverOverlay.visible = true;
      Game.renderer.render();
      this.boardView.redraw();
   }

   /**
    * Music starts at once, but the end overlay waits 30 for EndGameAction, and input stays off in
    * the meantime.
    */
   public final void endGame(boolean win) {
      this.inputReady = false;
      if(win) {
         GameUtils.playWinMusic();
      } else {
         GameUtils.playLoseMusic();
      }

      this.scheduler.attachHandler(DelayedAction.create(30, new EndGameAction(this, win)), true);
   }

   /**
    * In play, directions are checked in the order up, down, left, right. The first one pressed
    * starts a move and clears inputReady, so move refuses any further direction in the same call.
    * In the other states, keys go to the overlay that is showing.
    */
   public final void handleKeys(InputEvents events) {
      switch(this.state) {
      case 0:
         if(this.inputReady) {
            if(events.isPressed(Key.UP)) {
               this.move(1);
            }

            if(events.isPressed(Key.DOWN)) {
               this.move(2);
            }

            if(events.isPressed(Key.LEFT)) {
               this.move(3);
            }

            if(events.isPressed(Key.RIGHT)) {
               this.move(4);
            }

            // QUIT still ends the game even if a direction already started a move in this call,
            // because inputReady was tested only once above.
            if(events.isPressed(Key.QUIT)) {
               this.endGame(false);
               return;
            }
         }
         break;
      case 1:
         this.pauseOverlay.handleInput(events);
         return;
      case 2:
         this.helpOverlay.handleInput(events);
         return;
      case 3:
         this.gameOverOverlay.handleInput(events);
      }

   }

   /**
    * dir runs from 1 (up) to 4 (right), because it indexes directionNames at dir - 1.
    */
   public final void move(int dir) {
      if(this.state == 0 && this.inputReady) {
         this.inputReady = false;
         boolean moved = this.boardModel.performMove(dir);
         // MoveCompleteAction runs after 6 even when performMove reports no move; in that case it
         // only re-enables input and spawns nothing.
         this.scheduler.attachHandler(DelayedAction.create(6, new MoveCompleteAction(this, moved)), true);
         if(moved) {
            System.out.println((new StringBuffer("Move to ")).append(directionNames[dir - 1]).toString());
            return;
         }

         System.out.println((new StringBuffer("Invalid Move : ")).append(directionNames[dir - 1]).toString());
         return;
      }

      System.out.println("Not Ready yet");
   }

   /**
    * Board.won is a one-shot flag, cleared here before ending as a win. The HUD updates
    * before the spawn. The loss check runs after the new cell, unless the move won, and the loss
    * fires after a delay of 40.
    */
   public final void afterMove(boolean first) {
      boolean won = Board.won;
      if(won) {
         Board.won = false;
         this.endGame(true);
      }

      this.updateHud();
      this.boardModel.spawnRandom(first);
      System.out.println("Generate New Cell");
      // On a loss, GameLostAction waits 40 and endGame adds 30 more, so the game-over overlay
      // appears 70 after the spawn.
      if(!won && !this.boardModel.hasMovesLeft()) {
         // MoveCompleteAction set inputReady before calling here, so it has to be cleared again to
         // block moves during that wait.
         this.inputReady = false;
         this.scheduler.attachHandler(DelayedAction.create(40, new GameLostAction(this)), true);
      }

   }

   /**
    * The best field shows the letter that Tile.letterFor gives for bestScore, not the number.
    */
   private void updateHud() {
      this.stepsValue.setText((new StringBuffer()).append(Board.moveCount).toString());
      this.scoreValue.setText((new StringBuffer()).append(Board.totalScore).toString());
      this.bestValue.setText((new StringBuffer()).append(Tile.letterFor(Board.bestScore)).toString());
   }

   /**
    * The pause icon's PauseTapAction also lands here.
    */
   public final void onLeftSoftKey() {
      this.pauseGame();
   }

   /**
    * The help icon also reaches this through HelpTapAction.
    */
   public final void onRightSoftKey() {
      this.showHelp();
   }
}
