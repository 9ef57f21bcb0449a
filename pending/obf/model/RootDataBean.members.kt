// Members to add to src/main/java/model/RootDataBean.kt (class RootDataBean, as its body), with these imports:
// import com.renvovia.android.library.bee.page.Pager
// import com.renvovia.library.bean.NbEventBean

    /** The page and the event its click reports, when the button is tracked. */
    @JvmField
    var pager: Pager? = null

    @JvmField
    var eventBean: NbEventBean? = null
