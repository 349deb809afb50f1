package app.moshi.adapters

import com.squareup.moshi.JsonAdapter

/**
 * Reads and writes a JSON array as a java.util.ArrayList.
 */
class ArrayListJsonAdapter<T>(elementAdapter: JsonAdapter<T>) :
    CollectionJsonAdapter<ArrayList<T>, T>(elementAdapter)
