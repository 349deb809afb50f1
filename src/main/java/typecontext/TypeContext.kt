package typecontext

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** A value of a receiver type (kotlin-reflect's receiver values, as these contexts are written). */
interface TypedContext { val type: KotlinType }

/** A context under a label. */
interface NamedContext { val name: Name? }

/** A context of a class. */
interface DescriptorHolder { val classDescriptor: ClassDescriptor }

/** A receiver type, inside its containing context (none for a class's). */
abstract class TypeContext(override val type: KotlinType, val containingContext: TypedContext?) : TypedContext
