/*
 * Loads named float tensors from a file, constructs a_2 from them and then resolves a rule file
 * for each entry in slaves; the second override queues camera work and tags its future. Loading
 * runs in three stages, and each yields null on failure: parsing the file, renaming keys through
 * the rules in a_2.m, and constructing a_2. Only when all three succeed is any rule file
 * requested, so a bad file or missing rules skips every slave without any report.
 */
package androidx.camera.camera2.internal

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.ml.a_2
import crashguard.CrashGuard
import maps.bridge.MapDelegate
import mlmodel.ModelFileUtils
import mlmodel.Tensor
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject

class ModelRulesLoader(val slaves: Any) :
        CallbackToFutureAdapter.Resolver<Any>, androidx.camera.core.z0_2.e,
        com.facebook.appevents.internal.i_2.a_2, MapDelegate.GestureDelegate,
        MapDelegate.UiSettingsDelegate, okhttp3.m_2.b {
    override fun a(file: File) {
        val slaves = this.slaves as List<ModelManager.a_2>

        // file layout: 4-byte little-endian JSON length, JSON with the tensor shapes, then the float data
        var startWith: HashMap<String, Tensor>? = null
        // Exceptions are swallowed and leave startWith null, while other Throwables go to
        // CrashGuard; a class already flagged by CrashGuard skips parsing entirely.
        if (!CrashGuard.isCrashing(ModelFileUtils::class.java)) {
            try {
                val stream: InputStream = FileInputStream(file)
                // available() is taken as the whole file size, and readFully throws if fewer bytes
                // can be read.
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                if (available >= 4) {
                    val buffer = ByteBuffer.wrap(bytes, 0, 4)
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    val jsonLength = buffer.getInt()
                    var offset = jsonLength + 4
                    if (available >= offset) {
                        val json = JSONObject(String(bytes, 4, jsonLength, kotlin.text.c_2.b))
                        val names: JSONArray = json.names()
                        val length = names.length()
                        val keys = arrayOfNulls<String>(length)
                        for (i in 0 until length) {
                            keys[i] = names.getString(i)
                        }
                        // Sorting fixes the order in which tensors are read from the data. Shape
                        // [2, 3] holds 6 floats, so it consumes 24 bytes starting at offset, which
                        // then advances by 24.
                        if (length > 1) {
                            Arrays.sort(keys)
                        }
                        val weights = HashMap<String, Tensor>()
                        var complete = true
                        for (key in keys) {
                            if (key != null) {
                                val shapeArray = json.getJSONArray(key)
                                val shapeLength = shapeArray.length()
                                val shape = IntArray(shapeLength)
                                var count = 1
                                for (j in 0 until shapeLength) {
                                    shape[j] = shapeArray.getInt(j)
                                    count *= shape[j]
                                }
                                val byteCount = count * 4
                                val end = offset + byteCount
                                // A tensor that would run past the end of the file discards every
                                // weight read so far, not just this one.
                                if (end > available) {
                                    complete = false
                                    break
                                }
                                val weightBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                                weightBuffer.order(ByteOrder.LITTLE_ENDIAN)
                                val tensor = Tensor(shape)
                                weightBuffer.asFloatBuffer().get(tensor.data, 0, count)
                                weights.put(key, tensor)
                                offset = end
                            }
                        }
                        if (complete) {
                            startWith = weights
                        }
                    }
                }
            } catch (e: Exception) {
                // an unreadable model file yields no weights
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(ModelFileUtils::class.java, e)
            }
        }

        var versionSpecificWeights: HashMap<String, Tensor>? = null

        if (startWith != null) {
            val converted = HashMap<String, Tensor>()
            var fetchWeightConversionRules: Map<String, String>? = null
            if (!CrashGuard.isCrashing(a_2::class.java)) {
                try {
                    fetchWeightConversionRules = a_2.m
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(a_2::class.java, e)
                    fetchWeightConversionRules = null
                }
            }
            var ok = true
            val entrys = startWith.entries

            // Keys found in the rules map are renamed, and the others keep their name. Null rules
            // or a null mapping discard the whole map, and two keys renamed alike keep only the
            // later entry. An empty weight map never reaches the rules check, so it passes through
            // even when the rules are null.
            for (entry in entrys) {
                var rawKey: String = entry.key
                if (fetchWeightConversionRules == null) {
                    ok = false
                    break
                }
                if (fetchWeightConversionRules.containsKey(entry.key)) {
                    val mapped = fetchWeightConversionRules.get(entry.key)
                    if (mapped == null) {
                        ok = false
                        break
                    }
                    rawKey = mapped
                }
                val v = entry.value
                converted.put(rawKey, v)
            }
            if (ok) {
                versionSpecificWeights = converted
            }
        }

        var model: a_2? = null
        if (versionSpecificWeights != null) {
            try {
                // Any Exception from the constructor leaves model null, and then no rule files are
                // requested.
                model = a_2(versionSpecificWeights)
            } catch (e: Exception) {
                // ignore
            }
        }

        if (model != null) {
            for (task in slaves) {
                // Each rule file is named from task.a and task.d plus _rule inside the rules
                // directory. With a non-null task.c and no file on disk, the file is handed to i_2
                // with the callback and executed. Otherwise the callback gets the File directly,
                // even a missing one when task.c is null.
                val assetUri = "${task.a}_${task.d}_rule"
                val callback = androidx.camera.core.l1_2(task, 3, model)
                val ruleFile = File(ModelFileUtils.getRulesDirectoryPath(), assetUri)
                val uri = task.c
                if (uri != null && !ruleFile.exists()) {
                    com.facebook.appevents.internal.i_2(uri, ruleFile, callback).execute()
                } else {
                    callback.a(ruleFile)
                }
            }
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        val camera = this.slaves as q_2
        // The work runs on camera.c rather than the caller's thread, and the returned string is
        // the future's debug tag.
        val executor = ActionRunnable(camera, 1, completer)
        camera.c.execute(executor)
        return "updateSessionConfigAsync"
    }
}
