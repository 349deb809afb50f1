/*
 * Binds a class descriptor to a receiver type and an optional name as a type context, passing null
 * as its containing context.
 */
package typecontext

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ClassContext(
    classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    override val name: Name?
) : TypeContext(receiverType, null), NamedContext {

    val classDescriptor: ClassDescriptor = classDescriptor

    override fun toString() = "${type}: Ctx { $classDescriptor }"

}
