/*
 * Shows a window and a logo on entry, then a delay of 60 attached to the logo switches to
 * SplashScreen.
 */
package unnamed;

public final class SplashScene extends Screen
{
    public final void onEnter()
    {
        Frame window = GameUtils.createWindow();
        this.addChild(window);
        
        IconComponent logo = new IconComponent("/game/graphic/logo.png");
        this.addChild(logo);
        
        logo.attachHandler(DelayedAction.create(60, new SplashDoneCallback(this)), true);
    }
}
