package functions

import io.reactivex.rxjava3.functions.Consumer

/** Takes the value a stream delivers, whatever its type. */
interface ValueConsumer : Consumer<Any>
