/*
 * Hands Retrofit the JSON request and response converters of a MoshiConverterFactory built over
 * the given Moshi.
 */
package jsonconverter

import com.squareup.moshi.Moshi
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Type

/**
 * Retrofit's JSON converter over the app's Moshi instance.
 */
class MoshiConverter(moshi: Moshi) : Converter.Factory() {

    /**
     * The factory is created once per converter and reused for every lookup.
     */
    private val factory = MoshiConverterFactory.create(moshi)

    /**
     * Both lookups pass their types and annotations through unchanged, so Moshi sees exactly what
     * Retrofit found.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = factory.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
