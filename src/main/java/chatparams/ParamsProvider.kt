package chatparams

/** Gives the chat the values that route the rider's conversation (e.g. the warehouse). */
interface ParamsProvider {
    fun getParams(): Map<String, String>
}
