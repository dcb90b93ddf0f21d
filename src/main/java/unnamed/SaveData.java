/*
 * Holds the game's persistent state in static fields and maps it to named save fields. writeFields
 * adds each value under its key. readFields copies back only the keys present, so missing keys
 * keep their defaults. The static helpers change trial, unlock and review state and persist at
 * once through Game.storage.
 */
package unnamed;

public final class SaveData extends SaveBase
{
    public static boolean saved = false;
    
    private static int score = 0; // not using
    
    public static int[] boardData = null;
    
    /**
     * Moves allowed before unlocking; useTrialMove lowers it, and the first store-page visit adds
     * 5.
     */
    public static int trialMoves = 3;
    
    public static boolean fullUnlocked = false;
    
    private static boolean fbShared = false; // not using
    
    private static boolean reviewed = false;
    
    public SaveData()
    {
        super("Jelly Mix");
    }

    public final void writeFields()
    {
        this.addField(new SaveField("Is Saved", SaveData.saved));
        
        this.addField(new SaveField("Score", SaveData.score));
        
        this.addField(new SaveField("Trial", SaveData.trialMoves));    
        this.addField(new SaveField("Full", SaveData.fullUnlocked));
        
        this.addField(new SaveField("Fb", SaveData.fbShared));
        this.addField(new SaveField("Review", SaveData.reviewed));
        
        // The board key is written only once a layout exists.
        if(SaveData.boardData != null)
        {
            this.addField(new SaveField("Data", SaveData.boardData));   
        }
    }
    
    public final void readFields()
    {
        if(this.hasField("Is Saved"))
        {
            SaveData.saved = this.getField("Is Saved").asBoolean();
        }
        
        if(this.hasField("Score"))
        {
            SaveData.score = this.getField("Score").asInt();
        }
        
        if(this.hasField("Trial"))
        {
            SaveData.trialMoves = this.getField("Trial").asInt();
        }
        if(this.hasField("Full"))
        {
            SaveData.fullUnlocked = this.getField("Full").asBoolean();
        }
        
        if(this.hasField("Fb"))
        {
            SaveData.fbShared = this.getField("Fb").asBoolean();            
        }
        if(this.hasField("Review"))
        {
            SaveData.reviewed = this.getField("Review").asBoolean();
        }
        
        // The board is loaded only when the saved flag, read just above, is set.
        if(SaveData.saved && this.hasField("Data"))
        {
            SaveData.boardData = this.getField("Data").asIntArray();
        }
    }
    
    /**
     * Discards the saved board and persists at once, so restoreFromSave then finds nothing.
     */
    public static void resetSave()
    {
        SaveData.saved = false;
        
        SaveData.boardData = null;
        
        Game.storage.save();
    }
    
    /**
     * Does nothing once unlocked or at zero; otherwise the decrement is saved right away, so 3
     * moves become 2 in storage.
     */
    public static void useTrialMove()
    {
        if(!SaveData.fullUnlocked)
        {
            if(SaveData.trialMoves > 0)
            {
                SaveData.trialMoves -= 1;
                Game.storage.save();
            }
        }
    }
    
    /**
     * Does nothing unless a store item can be found; it then passes UnlockAction as the handler
     * and NoopAction as the fallback.
     */
    public static void purchaseFull()
    {
        if(ShopGate.isAvailable())
        {
            ShopGate.showOrFallback(new UnlockAction(), new NoopAction());
        }
    }
    
    public static void openStorePage()
    {
        try
        {
            Game.midlet.platformRequest("http://www.store.ovi.com/content/523931");
           
            // The 5-move bonus is granted only on the first visit; if the request throws, the
            // bonus is skipped and the exception is only printed.
            if(!SaveData.reviewed)
            {
                SaveData.reviewed = true;
                
                SaveData.trialMoves += 5;
                Game.storage.save();
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
