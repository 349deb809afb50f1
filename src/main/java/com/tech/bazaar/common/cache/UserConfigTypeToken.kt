/*
 * Keeps the generic Map<String, UserConfig> type available at runtime through Guava.
 */
package com.tech.bazaar.common.cache

import com.google.common.reflect.TypeToken
import com.tech.bazaar.common.model.UserConfig

class UserConfigTypeToken : TypeToken<Map<String, UserConfig>>()
