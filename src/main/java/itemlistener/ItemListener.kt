package itemlistener

/** An action taken on a list's item at [position] (the video feed's like). */
interface ItemListener<T> {
    fun onLike(position: Int, data: T)
}
