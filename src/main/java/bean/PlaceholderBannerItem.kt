package bean

import app.item.MultiItemBean

/** An empty cell (view type 999) that pads the last row of a home grid or banner page. */
class PlaceholderBannerItem : MultiItemBean(999)
