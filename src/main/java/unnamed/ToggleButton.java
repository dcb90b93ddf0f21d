package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Round yes/no button. With needsConfirm set, the action runs after a short highlight rather
 * than on the click itself.
 */
public final class ToggleButton extends Button {
   private GlyphText label;
   private BorderedShape highlight;
   private boolean needsConfirm = true;
   boolean showHighlight = false;

   private ToggleButton(int x, int y, String caption, int color) {
      super(x, y, 50, 50, "", color);
      this.label = new TextLabel(caption, x, y);
      this.setCircle(25, 0, 360);
      this.setBorder(0, 4);
      this.highlight = GameUtils.createPopup(x, y);
   }

   /**
    * The highlight is painted first, so the button and label draw over it.
    */
   public final void paint(Graphics canvas) {
      if(this.showHighlight) {
         this.highlight.paint(canvas);
      }

      super.paint(canvas);
      this.label.paint(canvas);
   }

   public static ToggleButton create(int x, int y, boolean yes) {
      return new ToggleButton(x, y, yes?"YES":"NO", yes?899609:13175845);
   }

   /**
    * Returns false without an action. Otherwise it returns handled, even when the action runs
    * later.
    */
   public final boolean onClick() {
      if(this.action != null) {
         if(this.needsConfirm) {
            // Show the highlight briefly before running the action.
            this.showHighlight = true;
            this.attachHandler(DelayedAction.create(10, new ToggleConfirmAction(this)), true);
         } else {
            this.action.perform();
         }

         return this.handled;
      } else {
         return false;
      }
   }

   /**
    * Gives ToggleConfirmAction access to the button's action.
    */
   static Action getAction(ToggleButton button) {
      return button.action;
   }
}
