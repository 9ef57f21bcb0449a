package span

/** Gives the number of columns a grid list lays its items out in. */
interface SpanCountProvider {
    fun getSpanCount(): Int
}
