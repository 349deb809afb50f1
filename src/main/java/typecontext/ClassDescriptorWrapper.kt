/*
 * Wraps a class descriptor so it can act as a typed context, with equality and hashing delegated
 * to the descriptor and its type read as the descriptor's default type.
 */
package typecontext

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ClassDescriptorWrapper(classDescriptor: ClassDescriptor) : TypedContext, DescriptorHolder {
    override val classDescriptor: ClassDescriptor = classDescriptor

    /**
     * Holds the same descriptor as classDescriptor.
     */
    val defaultDescriptor: ClassDescriptor = classDescriptor

    override fun equals(other: Any?): Boolean =
        classDescriptor == (other as? ClassDescriptorWrapper)?.classDescriptor

    /**
     * Reads defaultType again on every read; nothing is cached.
     */
    override val type: KotlinType get() = classDescriptor.defaultType

    override fun hashCode() = classDescriptor.hashCode()

    override fun toString() = "Class{${classDescriptor.defaultType}}"
}
