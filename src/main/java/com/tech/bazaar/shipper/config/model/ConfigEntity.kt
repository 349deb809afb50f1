/*
 * ObjectBox entity holding one config value as text, tagged with a ConfigType that is stored as
 * its integer id through ConfigTypeConverter.
 */
package com.tech.bazaar.shipper.config.model

import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class ConfigEntity(
    @Id var dbId: Long = 0,
    val value: String = "",
    @Convert(converter = ConfigTypeConverter::class, dbType = Int::class)
    var type: ConfigType = ConfigType.UNKNOWN
)
