package ri

import mb.CartItemData

/** A row of the old me tab's list (UserMainFragment); [itemType] picks its provider. */
class UserMainItem(itemType: Int) : CartItemData(itemType)
