package unnamed;

final class UnlockAction implements Action
{
    /**
     * Sets the full unlock and saves at once so it survives a restart.
     */
    public final void perform()
    {
        SaveData.fullUnlocked = true;
        Game.storage.save();
    }
}
