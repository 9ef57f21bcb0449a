package tf;

/** A row of the flash sale list (type 2: a recommended goods card). */
public class FlashSaleItem extends ListItem {
    public FlashSaleItem(int itemType) {
        super(itemType);
    }
}
