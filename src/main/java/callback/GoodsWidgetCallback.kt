package callback

/** A goods widget's click callback, which its holders carry to the widget's adapter. */
interface GoodsWidgetCallback
