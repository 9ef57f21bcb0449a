package color

/** Tells a details module which colour of the goods is on show. */
interface ColorChangeListener {

    /** The id of the colour on show; 0 when none is. */
    fun selectedColorId(): Int
}
