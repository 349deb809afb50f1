package image.fetch

/** Coil's mapper, as the four mappers here implement it (any data in, the mapped data or null out). */
typealias Mapper = coil.map.Mapper<Any, Any>
