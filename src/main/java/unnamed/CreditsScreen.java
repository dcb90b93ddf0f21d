/*
 * Builds a credits overlay: a small window, a title, three rows that each hold a role label, a
 * name label and a tile, two footer lines and a full-screen tap area. The tiles go into their own
 * container so that onEnter can find them again and replay their SUMMON animation each time it
 * runs. The closing tap runs BackAction, which calls whatever back action the constructor
 * received.
 */
package unnamed;

public final class CreditsScreen extends OverlayScreen {
   Action backAction;
   private Container creditsList;

   public CreditsScreen(Action backAction) {
      this.backAction = backAction;
      BorderedShape window = GameUtils.createSmallWindow(20, 40);
      BoldFont title = new BoldFont("CREDITS", Game.halfWidth, Game.halfHeight - 120);
      this.addChild(window);
      this.addChild(title);
      String[] names = new String[]{"Arlo", "Benn", "Cato"};
      String[] roles = new String[]{"Program", "Visual", "Sound"};
      int[] tileValues = new int[]{12, 11, 10};
      this.creditsList = new Container();
      this.addChild(this.creditsList);
      int tileX = Game.halfWidth - 50;
      int textX = Game.halfWidth + 50;
      // Rows sit 60 apart from startY, so they fall 60 above the centre, at the centre and 60
      // below it. Tiles are 50 left of centre and text is 50 right of it, with the role 10 above
      // the row and the name 10 below.
      int startY = Game.halfHeight - 60;

      for(int i = 0; i < 3; ++i) {
         int rowY = startY + i * 60;
         BoldFont roleLabel = new BoldFont(roles[i], textX, rowY - 10);
         TextLabel nameLabel = new TextLabel(names[i], textX, rowY + 10);
         Tile tile = new Tile(tileValues[i], tileX, rowY);
         this.addChild(roleLabel);
         this.addChild(nameLabel);
         // Only tiles go into creditsList, because onEnter casts every child of it to Tile.
         this.creditsList.addChild(tile);
      }

      TextLabel engineLabel = new TextLabel("Inspedio - 2014", Game.halfWidth, Game.halfHeight + 105);
      TextLabel basedOnLabel = new TextLabel("Based on 2048 game", Game.halfWidth, Game.halfHeight + 125);
      this.addChild(engineLabel);
      this.addChild(basedOnLabel);
      // Full-screen area: tapping anywhere closes the credits, and the tap goes no further.
      Button closeArea = new Button(Game.halfWidth, Game.halfHeight, Game.screenWidth, Game.screenHeight, "", 0);
      closeArea.showBackground = false;
      closeArea.handled = true;
      closeArea.setAction(new BackAction(this));
      this.addChild(closeArea);
   }

   public final void onEnter() {
      super.onEnter();

      for(int i = 0; i < this.creditsList.children.size(); ++i) {
         Tile tile = (Tile)this.creditsList.children.elementAt(i);
         tile.playAnimation("SUMMON");
      }

   }
}
