/*
 * Does nothing when run; serves as the purchase fallback in SaveData.
 */
package unnamed;

final class NoopAction implements Action
{
    public final void perform()
    {
        
    }
}
