package typecontext

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as d_2
import kotlin.reflect.jvm.internal.impl.name.Name as f_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Always built with a null containing context.
 */
class ClassContext(
    classDescriptor: d_2,
    receiverType: KotlinType,
    override val name: f_2?
) : TypeContext(receiverType, null), NamedContext {

    val classDescriptor: d_2 = classDescriptor

    /**
     * Prints the receiver type before the descriptor.
     */
    override fun toString() = "${type}: Ctx { $classDescriptor }"

}
