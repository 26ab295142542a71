/*
 * Gathers unrelated callbacks in one class and picks the behaviour from the kind fixed at
 * construction, which most interface methods switch on. a() turns a database, cursor or error into
 * a result, c() produces a component from a container, onApplyWindowInsets() sets view margins,
 * and f() reads one JSON object into a built value. One kind means different things per method:
 * kind 6 runs a query in a() but calls FirebaseInstallationsRegistrar in c(). Kind 6 in a()
 * creates a kind-10 instance to read its rows, so those two kinds work as a pair.
 */
package app.init

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.JsonReader
import android.view.View
import android.view.ViewGroup

import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar

import j5.f0_2
import j5.i0_2
import j5.z0_2

import java.util.ArrayList

import app.wled.util.g4

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class TaskDispatcher(@JvmField val kind: Int) : k3.j_2, k5.b_2, a3.f_2, OnApplyWindowInsetsListener, b5.g_2, x5.a_2, b5.f_2, s4.x_2, r6.e_2 {
    /**
     * The argument is a SQLiteDatabase for kind 6, a Throwable for 7 and 9, and a Cursor for every
     * other kind; a mismatched argument fails at the cast with ClassCastException.
     */
    override fun a(`object`: Any?): Any? {
        when (kind) {
            6 -> {
                `object` as SQLiteDatabase
                // Selects each transport context referenced by at least one event; distinct keeps
                // a context once however many events point at it. The cursor goes to k3.l_2.h0
                // with a kind-10 instance, whose branch reads these same four columns by position.
                return k3.l_2.h0(
                    `object`.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        emptyArray()
                    ),
                    TaskDispatcher(10)
                )
            }
            10 -> {
                `object` as Cursor
                // Columns are read by position in the kind-6 query: 1 is backend_name, 2 priority
                // and 3 extras; column 0, the _id, is not read. Reordering that SELECT would break
                // this mapping.
                val contexts = ArrayList<Any?>()
                while (`object`.moveToNext()) {
                    val contextBuilder = d3.i_2.a().apply {
                        N(`object`.getString(1))
                        O(n3.a_2.b(`object`.getInt(2)))
                    }
                    // Non-null extras hold Base64 text decoded with DEFAULT flags; malformed text
                    // makes Base64.decode throw IllegalArgumentException, which ends the whole
                    // loop.
                    val extras = `object`.getString(3)
                    // A null extras column stays null and does not become an empty array.
                    if (extras == null) contextBuilder.g = null
                    else contextBuilder.g = Base64.decode(extras, Base64.DEFAULT)
                    contexts.add(contextBuilder.l())
                }
                return contexts
            }
            11 -> {
                `object` as Cursor
                // True when the query returned at least one row; reading count does not move the
                // cursor.
                return `object`.count > 0
            }
            8 -> {
                `object` as Cursor
                // Reads column 0 of the next row as a long; an empty result also gives 0, so it
                // cannot be told apart from a stored 0.
                return if (`object`.moveToNext()) `object`.getLong(0) else 0L
            }
            13 -> {
                `object` as Cursor
                // Same read as kind 8, but an empty result gives null, letting the caller tell no
                // row from a stored 0.
                return if (`object`.moveToNext()) `object`.getLong(0) else null
            }
            12 -> {
                `object` as Cursor
                return `object`.moveToNext()
            }
            7 -> {
                `object` as Throwable
                // Wraps the cause in l3.a_2 with a timeout message and throws it, so kinds 7 and 9
                // never return a value.
                throw l3.a_2("Timed out while trying to open db.", `object`)
            }
            9 -> {
                `object` as Throwable
                throw l3.a_2("Timed out while trying to acquire the lock.", `object`)
            }

            else -> {
                // Concatenates the blobs of all rows into one array
                `object` as Cursor
                // Two passes: the first keeps each blob and sums lengths, the second allocates
                // once and copies blobs in row order. Example: rows of 3 and 5 bytes give an
                // 8-byte array whose second blob starts at index 3; no rows give an empty array.
                val blocks = ArrayList<ByteArray>()
                var totalLength = 0
                while (`object`.moveToNext()) {
                    val block = `object`.getBlob(0)
                    blocks.add(block)
                    totalLength += block.size
                }
                val bytes = ByteArray(
                    totalLength
                )
                var position = 0
                for (i in blocks.indices) {
                    val block = blocks[i]
                    System.arraycopy(block, 0, bytes, position, block.size)
                    position += block.size
                }
                return bytes
            }
        }
    }

    override fun b(registrar: ComponentRegistrar): List<Any?> {
        return registrar.components
    }

    /**
     * Returns a component chosen by kind; kinds 1 to 4 ignore the container, with 1, 2 and 3 each
     * reading a different ExecutorsRegistrar field and 4 returning a fixed instance. Kinds above
     * 13 and negative kinds reach the else branch.
     */
    override fun c(container: g4): Any? {
        return when (kind) {
            0 -> AbtRegistrar.a(container)
            1 -> ExecutorsRegistrar.a.get()
            2 -> ExecutorsRegistrar.c.get()
            3 -> ExecutorsRegistrar.b.get()
            4 -> c5.m_2.INSTANCE

            5 -> TransportRegistrar.a(container)
            6 -> FirebaseInstallationsRegistrar.a(container)
            7 -> FirebasePerfRegistrar.a(container)
            8 -> {
                // Passes the container's result for r6.a_2, together with one shared r6.c_2
                // instance, to r6.b_2.
                val set = container.f(b5.t_2.a(r6.a_2::class.java))
                // Double-checked creation: the unlocked read skips the lock once the instance
                // exists, and the second read under the class lock stops two threads that both saw
                // null from each creating one.
                var instance = r6.c_2.g
                if (instance == null) {
                    synchronized(r6.c_2::class.java) {
                        instance = r6.c_2.g
                        if (instance == null) {
                            instance = r6.c_2(0)
                            r6.c_2.g = instance
                        }
                    }
                }
                r6.b_2(set, instance)
            }

            9 -> FirebaseSessionsRegistrar.e(container)
            10 -> FirebaseSessionsRegistrar.b(container)
            11 -> FirebaseSessionsRegistrar.d(container)
            12 -> FirebaseSessionsRegistrar.f(container)
            13 -> FirebaseSessionsRegistrar.c(container)
            else -> FirebaseSessionsRegistrar.a(container)
        }
    }

    /**
     * Kind 2 leaves the view alone; every other kind rewrites margins and assumes the view's
     * layoutParams are MarginLayoutParams, throwing ClassCastException otherwise. Assigning
     * layoutParams back, not just mutating them, makes the view request a new layout.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            0 -> {
                val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

                // Left, right and bottom follow the system bars, and the bottom also adds the
                // keyboard: a 48 px navigation bar with a 300 px keyboard open gives a bottom
                // margin of 348. The top margin keeps its old value.
                v.layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = systemBarInsets.left
                    bottomMargin = systemBarInsets.bottom + imeInsets.bottom
                    rightMargin = systemBarInsets.right
                }

                return insets
            }

            1 -> {
                val topInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                // Only the top margin follows the status bar; the other margins keep their values,
                // and the insets are returned unchanged.
                v.layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = topInsets.top
                }
                return insets
            }

            2 -> {
                return insets
            }
            else -> {
                // Sets the same top margin as kind 1, but returns WindowInsetsCompat.CONSUMED instead of the incoming
                // insets.
                val topInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = topInsets.top
                }
                return WindowInsetsCompat.CONSUMED
            }
        }
    }

    override fun e(event: x5.c_2) {

    }

    override fun d(e: Exception) {

    }

    /**
     * Reads one JSON value chosen by kind; kinds 22, 25, 26 and 27 delegate to k5.c_2, and the
     * rest read an object whose unknown names are skipped and whose field order does not matter. A
     * repeated name keeps its last value.
     */
    override fun f(jsonReader: JsonReader): Any {
        when (kind) {
            22 -> return k5.c_2.e(jsonReader)
            23 -> {
                var filename: String? = null
                var contents: ByteArray? = null
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val nextName = jsonReader.nextName()
                    if (nextName != "filename") {
                        if (nextName != "contents") {
                            jsonReader.skipValue()
                        } else {
                            // Contents are Base64 text decoded with NO_WRAP; malformed text makes
                            // Base64.decode throw IllegalArgumentException.
                            contents = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP)
                            if (contents == null) throw NullPointerException("Null contents")
                        }
                    } else {
                        filename = jsonReader.nextString()
                        if (filename == null) throw NullPointerException("Null filename")
                    }
                }
                jsonReader.endObject()
                // Every absent field is named in a fixed order: an object with neither field gives
                // "Missing required properties: filename contents".
                var str = ""
                if (filename == null) str = " filename"
                if (contents == null) str = str + " contents"
                if (str.isNotEmpty()) throw IllegalStateException("Missing required properties:$str")
                return i0_2(filename, contents)
            }
            24 -> {
                // Unlike kinds 23 and 28, this branch does not check that its top-level fields
                // appeared; templateVersion must be a JSON number, since nextLong throws
                // NumberFormatException otherwise.
                val builder = j.h_2(14)
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val nextName = jsonReader.nextName()
                    when (nextName) {
                        "parameterKey" -> {
                            builder.b = jsonReader.nextString()
                                ?: throw NullPointerException("Null parameterKey")
                        }

                        "templateVersion" -> builder.d = jsonReader.nextLong()

                        "rolloutVariant" -> {
                            var rolloutId: String? = null
                            var variantId: String? = null
                            jsonReader.beginObject()
                            while (jsonReader.hasNext()) {
                                val variantName = jsonReader.nextName()
                                if (variantName != "variantId") {
                                    if (variantName != "rolloutId") {
                                        jsonReader.skipValue()
                                    } else {
                                        rolloutId = jsonReader.nextString()
                                        if (rolloutId == null) throw NullPointerException("Null rolloutId")
                                    }
                                } else {
                                    variantId = jsonReader.nextString()
                                    if (variantId == null) throw NullPointerException("Null variantId")
                                }
                            }
                            jsonReader.endObject()
                            // The nested rolloutVariant needs both ids, and a missing one throws
                            // before builder.a is set: an object with only variantId gives
                            // "Missing required properties: rolloutId".
                            var missing = ""
                            if (rolloutId == null) missing = " rolloutId"
                            if (variantId == null) missing = missing + " variantId"
                            if (missing.isNotEmpty()) throw IllegalStateException("Missing required properties:$missing")
                            builder.a = z0_2(rolloutId, variantId)
                        }

                        "parameterValue" -> {
                            builder.c = jsonReader.nextString()
                                ?: throw NullPointerException("Null parameterValue")
                        }

                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                return builder.h()
            }
            25 -> return k5.c_2.b(jsonReader)
            26 -> return k5.c_2.b(jsonReader)
            27 -> return k5.c_2.g(jsonReader)
            28 -> {
                var arch: String? = null
                var libraryName: String? = null
                var buildId: String? = null
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val nextName = jsonReader.nextName()
                    when (nextName) {
                        "libraryName" -> {
                            libraryName = jsonReader.nextString()
                            if (libraryName == null) throw NullPointerException("Null libraryName")
                        }

                        "arch" -> {
                            arch = jsonReader.nextString()
                            if (arch == null) throw NullPointerException("Null arch")
                        }

                        "buildId" -> {
                            buildId = jsonReader.nextString()
                            if (buildId == null) throw NullPointerException("Null buildId")
                        }

                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                // Missing fields are listed as arch, libraryName, buildId whatever their JSON
                // order; with only arch present the message is "Missing required properties:
                // libraryName buildId".
                var str = ""
                if (arch == null) str = " arch"
                if (libraryName == null) str = str + " libraryName"
                if (buildId == null) str = str + " buildId"
                if (str.isNotEmpty()) throw IllegalStateException("Missing required properties:$str")
                return f0_2(arch, libraryName, buildId)
            }
            else -> {
                // Any other kind reads name, importance and frames; frames go to k5.c_2.d with a
                // kind-1 k5.a_2. No check for absent fields happens here, and importance must be a
                // number that fits an int or nextInt throws NumberFormatException.
                val builder = g.c_2(17, 0)
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val nextName = jsonReader.nextName()
                    when (nextName) {
                        "name" -> {
                            builder.f = jsonReader.nextString()
                                ?: throw NullPointerException("Null name")
                        }

                        "importance" -> {
                            builder.g = jsonReader.nextInt()
                        }

                        "frames" -> {
                            builder.h = k5.c_2.d(jsonReader, k5.a_2(1))
                                ?: throw NullPointerException("Null frames")
                        }

                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                return builder.o()
            }
        }
    }
}
