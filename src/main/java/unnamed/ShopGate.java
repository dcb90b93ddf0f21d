/*
 * Finds and caches the first item StoreApi offers for purchase. When StoreApi reports unavailable,
 * isAvailable initializes it and returns false, so a later call can succeed. Once an item is
 * cached, isAvailable returns true without querying again. showOrFallback runs the fallback
 * directly when no item is cached.
 */
package unnamed;

public final class ShopGate
{
    private static boolean initialized = false;
    private static StoreItem storeItem = null;
    
    public static boolean isAvailable()
    {
        if(StoreApi.available)
        {
            if(StoreApi.available)
            {
                if(ShopGate.initialized)
                {
                    return true;
                }
                else
                {
                    StoreItem[] itemList = null;
                    
                    if((itemList = StoreApi.queryItems()) != null && itemList.length > 0)
                    {
                        ShopGate.storeItem = itemList[0];
                        ShopGate.initialized = true;
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        else
        {
            StoreApi.init();
            return false;
        }
    }
    
    public static void showOrFallback(Action handler, Action fallback)
    {
        if(ShopGate.storeItem != null)
        {
            StoreApi.purchase(ShopGate.storeItem, handler, fallback);
        }
        else
        {
            fallback.perform();
        }
    }
}
