/*
 * Switches to SplashScreen when run; the scene argument is ignored.
 */
package unnamed;

final class SplashDoneCallback implements Action
{
    SplashDoneCallback(SplashScene scene)
    {
        
    }
    
    public final void perform()
    {
        Game.setScreen(new SplashScreen(), false);
    }
}
