/*
 * Picks one value by an integer kind: each call runs one branch of a when expression and returns
 * it untyped. The values include camera settings, a fix registry, a random number, codec tables
 * keyed by range profile, audio MIME lists, Level values, stream-combination lists, a brand check
 * and a set of bit indices read from a system property. No state is kept between calls, so every
 * call rebuilds its value, and the caller must know the type its kind yields and cast the result.
 */
package app.camera

import android.media.MediaFormat
import android.os.Build
import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk
import codec.CodecTable
import codec.MimeTypes
import codecsetup.TableWriter
import com.google.android.gms.internal.mlkit_vision_face_bundled.i2_2
import combos.CombinationTable
import fixes.FixRegistry
import java.util.BitSet
import levels.Level
import mainthread.MainThread
import range.RangeProfile
import setup.SetupOptions
import streams.StreamConfigs
import surface.StreamCombination
import surface.StreamDefaults
import surface.StreamFormat
import surface.StreamSize
import kotlin.random.Random

/**
 * kind is fixed at construction and alone decides which branch invoke takes; the class fits
 * anywhere a () -> Any supplier is expected.
 */
class MediaConfigFactory(val kind: Int) : () -> Any {

    /**
     * Kinds without their own branch, negatives included, return Level(5), the same as kind 18.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> CameraSettings()
            1 -> {
                // The handler is read and its value discarded; this branch always yields false.
                MainThread.handler
                false
            }
            2 -> 0x2000000
            3 -> {
                BackportedFixQuirk.a
                FixRegistry()
            }
            // nextInt(0x7fff0000) gives 0..0x7ffeffff, so adding 0x10000 yields a value from
            // 0x10000 up to Int.MAX_VALUE without overflow.
            4 -> Random.nextInt(0x7fff0000) + 0x10000
            5 -> {
                MimeTypes.primaryVideo
                // Each table maps a slot key (0 or 1) to an inner map that TableWriter fills;
                // getOrPut always creates that inner map here because the outer map is new.
                val basicTable = LinkedHashMap<Int, MutableMap<Any?, Any?>>()
                TableWriter(0, basicTable.getOrPut(0) { LinkedHashMap() }, 12)
                    .put(
                        listOf(
                            MediaFormat.MIMETYPE_VIDEO_AVC,
                            MediaFormat.MIMETYPE_VIDEO_MPEG4,
                            MediaFormat.MIMETYPE_VIDEO_H263,
                            MimeTypes.primaryVideo,
                            MimeTypes.basicOnlyVideo,
                            MimeTypes.highVideo,
                            MimeTypes.highExtraVideo
                        ),
                        MimeTypes.baseProfiles.value
                    )
                // Slot 1 of the basic table lists VP8 and optionalVideo against altProfiles, while
                // slot 0 above lists seven MIME types against baseProfiles.
                TableWriter(1, basicTable.getOrPut(1) { LinkedHashMap() }, 12)
                    .put(
                        listOf(MediaFormat.MIMETYPE_VIDEO_VP8, MimeTypes.optionalVideo),
                        MimeTypes.altProfiles.value
                    )
                val basic = RangeProfile.BASIC to CodecTable(basicTable)

                val highTable = LinkedHashMap<Int, MutableMap<Any?, Any?>>()
                TableWriter(0, highTable.getOrPut(0) { LinkedHashMap() }, 12)
                    .put(
                        listOf(MimeTypes.primaryVideo, MimeTypes.highVideo, MimeTypes.highExtraVideo),
                        MimeTypes.baseProfiles.value
                    )
                val high = RangeProfile.HIGH to CodecTable(highTable)

                val highPlusTable = LinkedHashMap<Int, MutableMap<Any?, Any?>>()
                TableWriter(0, highPlusTable.getOrPut(0) { LinkedHashMap() }, 12)
                    .put(
                        listOf(MimeTypes.primaryVideo, MimeTypes.highVideo, MimeTypes.highExtraVideo),
                        MimeTypes.baseProfiles.value
                    )
                // listOfNotNull drops optionalVideo when it is null, leaving slot 1 with an empty
                // list, whereas the basic table passes it through listOf.
                TableWriter(1, highPlusTable.getOrPut(1) { LinkedHashMap() }, 12)
                    .put(listOfNotNull(MimeTypes.optionalVideo), MimeTypes.altProfiles.value)
                val highPlus = RangeProfile.HIGH_PLUS to CodecTable(highPlusTable)

                val limitedTable = LinkedHashMap<Int, MutableMap<Any?, Any?>>()
                TableWriter(0, limitedTable.getOrPut(0) { LinkedHashMap() }, 12)
                    .put(
                        listOf(MimeTypes.primaryVideo, MimeTypes.highVideo),
                        MimeTypes.baseProfiles.value
                    )

                // mapOf keeps insertion order, so iteration runs BASIC, HIGH, HIGH_PLUS,
                // HIGH_LIMITED, VENDOR, VENDOR_ALT; both vendor entries take whatever
                // defaultTable() returns.
                mapOf(
                    basic,
                    high,
                    highPlus,
                    RangeProfile.HIGH_LIMITED to CodecTable(limitedTable),
                    RangeProfile.VENDOR to MimeTypes.defaultTable(),
                    RangeProfile.VENDOR_ALT to MimeTypes.defaultTable()
                )
            }

            6 -> listOf(
                MediaFormat.MIMETYPE_AUDIO_AAC,
                MediaFormat.MIMETYPE_AUDIO_AMR_NB,
                MediaFormat.MIMETYPE_AUDIO_AMR_WB
            )

            7 -> listOf(MediaFormat.MIMETYPE_AUDIO_VORBIS, MimeTypes.extraAudio)
            8 -> Level(0)
            9 -> Level(1)
            10 -> Level(1)
            11 -> {
                CombinationTable.cache
                // The list starts with single PRIV streams at 1080p and 720p, then appends
                // CombinationTable pairs in loop order, so entry positions depend on the array
                // order below.
                val mappings = ArrayList<StreamCombination>()
                val first = StreamCombination()
                val useCase = StreamDefaults.defaultUseCase
                first.add(StreamConfigs.create(StreamFormat.PRIV, StreamSize.S1080P_16_9, useCase))
                mappings.add(first)
                val second = StreamCombination()
                second.add(StreamConfigs.create(StreamFormat.PRIV, StreamSize.S720P_16_9, useCase))
                mappings.add(second)
                // With 1080p as the first size this adds pairs for four targets, the 720p loop
                // adds three (no 1440p), and the 4:3 loop pairs X_VGA and 1080p 4:3 with the 4:3
                // maximum.
                for (targetResolution in arrayOf(
                    StreamSize.MAXIMUM_16_9,
                    StreamSize.UHD,
                    StreamSize.S1440P_16_9,
                    StreamSize.S1080P_16_9,
                )) {
                    mappings.addAll(CombinationTable.pairsFor(StreamSize.S1080P_16_9, targetResolution))
                }
                for (targetResolution in arrayOf(
                    StreamSize.MAXIMUM_16_9,
                    StreamSize.UHD,
                    StreamSize.S1080P_16_9,
                )) {
                    mappings.addAll(CombinationTable.pairsFor(StreamSize.S720P_16_9, targetResolution))
                }
                for (resolution in arrayOf(
                    StreamSize.X_VGA,
                    StreamSize.S1080P_4_3,
                )) {
                    mappings.addAll(CombinationTable.pairsFor(resolution, StreamSize.MAXIMUM_4_3))
                }
                mappings
            }

            12 -> {
                // All four combinations share one use case; the second gets 1080p and 1440p PRIV
                // streams, and the third holds 1080p and UHD PRIV streams.
                val mappings = ArrayList<StreamCombination>()
                val first = StreamCombination()
                val useCase = StreamDefaults.defaultUseCase
                i2_2.s(
                    first,
                    StreamConfigs.create(StreamFormat.PRIV, StreamSize.S1080P_16_9, useCase),
                    StreamFormat.PRIV,
                    StreamSize.S1080P_16_9,
                    useCase
                )
                val second = i2_2.e(mappings, first)
                second.add(StreamConfigs.create(StreamFormat.PRIV, StreamSize.S1080P_16_9, useCase))
                second.add(StreamConfigs.create(StreamFormat.PRIV, StreamSize.S1440P_16_9, useCase))
                mappings.add(second)
                val third = StreamCombination()
                third.add(StreamConfigs.create(StreamFormat.PRIV, StreamSize.S1080P_16_9, useCase))
                third.add(StreamConfigs.create(StreamFormat.PRIV, StreamSize.UHD, useCase))
                mappings.add(third)
                val fourth = StreamCombination()
                fourth.add(StreamConfigs.create(StreamFormat.PRIV, StreamSize.S1080P_16_9, useCase))
                i2_2.s(
                    fourth,
                    StreamConfigs.create(StreamFormat.YUV, StreamSize.S1080P_16_9, useCase),
                    StreamFormat.PRIV,
                    StreamSize.S1080P_16_9,
                    useCase
                )
                mappings.add(fourth)
                mappings
            }

            13 -> Level(2)
            14 -> Level(3)
            // equals is case-sensitive, so only the exact lowercase brand google gives true.
            15 -> Build.BRAND.equals("google")
            16 -> {
                // The property holds a comma-separated list of longs that together form a bitset.
                val aliasBitsetStr = try {
                    // SystemProperties.get(key, default) is reached by reflection; any failure,
                    // including a missing class or method, yields an empty string.
                    val systemProperties = Class.forName("android.os.SystemProperties")
                    systemProperties
                        .getMethod("get", String::class.java, String::class.java)
                        .invoke(
                            systemProperties,
                            "ro.build.backported_fixes.alias_bitset.long_list",
                            ""
                        ) as String
                } catch (e: Exception) {
                    ""
                }

                // Parsing stops at the first entry that is not a number.
                val aliasBits = buildList {
                    // An empty string splits into one empty part, which fails toLong, so the list
                    // ends up empty; for 5,x,3 only 5 is kept.
                    for (part in aliasBitsetStr.split(',')) {
                        try {
                            add(part.toLong())
                        } catch (e: NumberFormatException) {
                            break
                        }
                    }
                }.toLongArray()

                // valueOf drops trailing zero words, so an input such as 0 gives size 0 and the
                // empty set; size() counts 64 bits per kept word.
                val bitSet = BitSet.valueOf(aliasBits)
                val bitCount = bitSet.size()
                if (bitCount != 0) {
                    // Example: the long 5 is binary 101, so the loop collects {0, 2}; -1 sets all
                    // 64 low bits, giving 0..63. bitCount only sizes the set.
                    buildSet(bitCount) {
                        var i = 0
                        // nextSetBit returns -1 once no set bit remains, which ends the loop; the
                        // get check is needed because the starting index 0 may be unset.
                        while (i >= 0) {
                            if (bitSet.get(i)) {
                                add(i)
                            }
                            // Stops before i + 1 would overflow to a negative index.
                            if (i == Int.MAX_VALUE) {
                                break
                            }
                            i = bitSet.nextSetBit(i + 1)
                        }
                    }
                } else {
                    emptySet<Int>()
                }
            }

            17 -> Level(4)
            18 -> Level(5)
            else -> Level(5)
        }
    }

    /**
     * Always delegates with kind 16, so invoke returns the alias bit-index set.
     */
    constructor(options: SetupOptions) : this(16) {
    }
}
