package typecontext

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as a_2
import kotlin.reflect.jvm.internal.impl.name.Name as f_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Unlike ClassContext, this one can sit inside a containing context, which may be null.
 */
class DeclarationContext(
    declarationDescriptor: a_2,
    receiverType: KotlinType,
    override val name: f_2?,
    containingContext: TypedContext?
) : TypeContext(receiverType, containingContext), NamedContext {


    val declarationDescriptor: a_2 = declarationDescriptor
    /**
     * The printed form omits the receiver type.
     */
    override fun toString() = "Cxt { $declarationDescriptor }"

}
