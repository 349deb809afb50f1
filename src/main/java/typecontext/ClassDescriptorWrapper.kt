package typecontext

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as d_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as b
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Equality and hash code both use only classDescriptor.
 */
class ClassDescriptorWrapper(classDescriptor: b) : TypedContext, DescriptorHolder {
    override val classDescriptor: d_2 = classDescriptor

    /**
     * Holds the same descriptor object as classDescriptor.
     */
    val defaultDescriptor: d_2 = classDescriptor

    override fun equals(other: Any?): Boolean =
        classDescriptor == (other as? ClassDescriptorWrapper)?.classDescriptor

    /**
     * Calls t() again on every read; nothing is cached.
     */
    override val type: KotlinType get() = classDescriptor.t()

    override fun hashCode() = classDescriptor.hashCode()

    override fun toString() = "Class{${classDescriptor.t()}}"
}
