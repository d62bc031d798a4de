package com.brightcove.player.render;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Builds a track selection override for the selected video group. It keeps every supported HEVC
 * format, plus each supported non-HEVC format whose bitrate or resolution is not already covered.
 */
public final class InclusiveHEVCVideoTrackSelectionOverride implements TrackSelectionOverrideCreator {
    /**
     * Matched as a substring of Format.codecs, so any codecs string containing it counts as HEVC.
     */
    private static final String HEVC_CODEC_NAME = "hvc";
    private static final String TAG = InclusiveHEVCVideoTrackSelectionOverride.class.getSimpleName();

    /**
     * Used only to ask whether a format can be decoded; this class never renders with it.
     */
    private final MediaCodecVideoRenderer mediaCodecVideoRenderer;

     
    public InclusiveHEVCVideoTrackSelectionOverride(MediaCodecVideoRenderer mediaCodecVideoRenderer) {
        this.mediaCodecVideoRenderer = Objects.requireNonNull(mediaCodecVideoRenderer);
    }

     
    /**
     * Builds a renderer with the default codec selector just for support checks. A null context
     * throws before any renderer is built.
     */
    public static InclusiveHEVCVideoTrackSelectionOverride create(Context context) {
        Objects.requireNonNull(context);
        MediaCodecVideoRenderer mediaCodecVideoRenderer = new MediaCodecVideoRenderer(
                context,
                MediaCodecSelector.DEFAULT
        );
        return new InclusiveHEVCVideoTrackSelectionOverride(mediaCodecVideoRenderer);
    }


    /**
     * This is an internal class which holds the track format index and the format itself as an attribute.
     */
 

    public static final class FormatHolder implements Comparable<FormatHolder>{
        private final int index;
        private final Format format;
        private final boolean isHEVC;

        private FormatHolder(int index, Format format) {
            this.index = index;
            this.format = format;
            // A format with null codecs is treated as non-HEVC. This must match the test in
            // splitTrackGroupByHevcCodecs so each holder lands in the right list.
            this.isHEVC = format.codecs != null && format.codecs.contains(HEVC_CODEC_NAME);
        }

        private boolean isHEVC() {
            return isHEVC;
        }

        private boolean isSameBitrate(FormatHolder other) {
            // Exact comparison, so two formats that both lack a bitrate (Format.NO_VALUE) count as
            // the same bitrate.
            return other.format.bitrate == format.bitrate;
        }

        private boolean isSameResolution(FormatHolder other) {
            return other.format.width == format.width && other.format.height == format.height;
        }

        @Override
        public int compareTo(FormatHolder other) {
            // Orders holders by ascending track index. Indices come from 0 to length - 1, so the
            // subtraction cannot overflow.
            return this.index - other.index;
        }

        public static int getIndex(FormatHolder holder) {
            return holder.index;
        }

        public static boolean isHevcHolder(FormatHolder holder) {
            return holder.isHEVC();
        }

        public static boolean haveSameBitrate(FormatHolder holder1, FormatHolder holder2) {
            return holder1.isSameBitrate(holder2);
        }

        public static boolean haveSameResolution(FormatHolder holder1, FormatHolder holder2) {
            return holder1.isSameResolution(holder2);
        }
    }

 
    /**
     * Starts out holding the HEVC holders and then receives the non-HEVC holders that pass the
     * uniqueness rule.
     */
    public static final class FormatHolderList extends ArrayList<FormatHolder> {

        private FormatHolderList() {
        }

        /**
         * Adds each non-HEVC holder of the given list to this list if it has a unique bitrate or resolution.
         * Apply this function to NonHEVC formats if you want to keep them in addition to the formats in this list.
         */
        private void addAllNonHEVCFormatHolder(FormatHolderList holders) {
            Iterator<FormatHolder> iterator = holders.iterator();
            while (iterator.hasNext()) {
                FormatHolder holder = iterator.next();
                addNonHEVCFormatHolder(holder);
            }
        }

        /**
         * If holder is non-HEVC adds it to the list if it has a unique bitrate or resolution.
         * Apply this function to NonHEVC formats if you want to keep them in addition to the formats in this list.
         */
        private void addNonHEVCFormatHolder(FormatHolder holder) {
            // A non-HEVC holder is dropped if an HEVC entry already has its resolution, or a
            // non-HEVC entry already has its bitrate. Example: with HEVC 1920x1080 listed,
            // non-HEVC 1920x1080 at 5 Mbps is skipped. Non-HEVC 1280x720 at 3 Mbps is added, and a
            // later non-HEVC 854x480 at 3 Mbps is skipped because of the bitrate match. Because of
            // this, input order decides which duplicate survives.
            boolean hasUniqueFormats = true;

            // HEVC holders enter the list only through the split, never here.
            if (FormatHolder.isHevcHolder(holder)) return;

            // The add happens after the loop ends, so the list is not modified while it is being
            // iterated.
            for (FormatHolder otherHolder : FormatHolderList.this) {

                if ((FormatHolder.isHevcHolder(otherHolder) && FormatHolder.haveSameResolution(otherHolder, holder)) ||
                        !FormatHolder.isHevcHolder(otherHolder) && FormatHolder.haveSameBitrate(otherHolder, holder)) {
                    hasUniqueFormats = false;
                    break;
                }

            }

            if (hasUniqueFormats) {
                add(holder);
            }
        }

        /**
         *
         * @return the format indices to select
         */
        private ImmutableList<Integer> getFormatIndices() {
            // Sorts in place by track index. The result follows group order no matter which
            // holders were merged in later.
            Collections.sort(this);
            List<Integer> formatIndices = new ArrayList<>(this.size());
            for (int i = 0;i < this.size();i++) {
                FormatHolder holder = this.get(i);
                formatIndices.add(FormatHolder.getIndex(holder));
            }
            return ImmutableList.copyOf(formatIndices);
        }

        public static void mergeNonHevcFormats(FormatHolderList hevcFormatHolders, FormatHolderList nonHevcFormatHolders) {
            hevcFormatHolders.addAllNonHEVCFormatHolder(nonHevcFormatHolders);
        }

        /**
         * Elements are the Integer track indices in ascending order.
         */
        public static ImmutableList formatIndicesOf(FormatHolderList formatHolders) {
            return formatHolders.getFormatIndices();
        }
    }

    /**
     * Returns false for a null format. A format is accepted only if the renderer does not report
     * an unsupported type, subtype or DRM, or exceeded capabilities. Parameter limits are applied
     * only when parameters is non-null.
     */
    private boolean isSupported(Format format, DefaultTrackSelector.Parameters parameters) {
        if (format == null) return false;

        boolean isSupported = false;
        try {
            int support = mediaCodecVideoRenderer.supportsFormat(format);
            // The mask keeps the format-support level and drops the other capability bits packed
            // into the same int.
            @C.FormatSupport int level = support & RendererCapabilities.FORMAT_SUPPORT_MASK;
            isSupported = level != C.FORMAT_UNSUPPORTED_TYPE && level != C.FORMAT_UNSUPPORTED_SUBTYPE && level != C.FORMAT_UNSUPPORTED_DRM
                    && level != C.FORMAT_EXCEEDS_CAPABILITIES;
        } catch (ExoPlaybackException e) {
            // On failure isSupported stays false, so the format is excluded.
            Log.w(TAG, "Unexpected error occurred when checking Format support", e);
        }
        if (parameters != null) {
            // The parameter check can only reject a format, never accept one the renderer refused.
            isSupported &= isSupportedByParametersConstraints(format, parameters);
        }
        return isSupported;
    }

    /**
     * Discard track formats above the selected max resolution, frame rate or bitrate.
     * @param format the format to be tested
     * @param parameters the selected parameters
     * @return true if the format resolution, frame rate and bitrate do not exceed the parameters, else false
     */
    private boolean isSupportedByParametersConstraints(Format format, DefaultTrackSelector.Parameters parameters) {

        int maxVideoWidth = parameters.maxVideoWidth;
        int maxVideoHeight = parameters.maxVideoHeight;
        int maxVideoFrameRate = parameters.maxVideoFrameRate;
        int maxVideoBitrate = parameters.maxVideoBitrate;

        // An unknown value (Format.NO_VALUE) passes its check. Example: with a limit of 1280x720,
        // a 1920x1080 format is rejected, while a format of unknown width and height 720 passes.
        return (format.width == Format.NO_VALUE || format.width <= maxVideoWidth)
                && (format.height == Format.NO_VALUE || format.height <= maxVideoHeight)
                && (format.frameRate == Format.NO_VALUE || format.frameRate <= maxVideoFrameRate)
                && (format.bitrate == Format.NO_VALUE || format.bitrate <= maxVideoBitrate);
    }

    /**
     * Splits the supported formats of a TrackGroup into two lists. One with HEVC formats only and the other with non-HEVC formats.
     */
    private Pair<FormatHolderList, FormatHolderList> splitTrackGroupByHevcCodecs(TrackGroup trackGroup, DefaultTrackSelector.Parameters parameters) {
        // Both lists keep track-group order because the loop runs in ascending index.
        FormatHolderList hevcJsonArray = new FormatHolderList();
        FormatHolderList nonHevcJsonArray = new FormatHolderList();
        for (int i = 0; i < trackGroup.length; i++) {
            Format format = trackGroup.getFormat(i);

            if (isSupported(format, parameters)) {
                FormatHolder formatHolder = new FormatHolder(i, format);

                // Split the list of formats between HEVC list of formats and non-HEVC list of formats
                if (format.codecs != null && format.codecs.contains(HEVC_CODEC_NAME)) {
                    hevcJsonArray.add(formatHolder);
                } else {
                    nonHevcJsonArray.add(formatHolder);
                }
            }
        }
        return new Pair<>(hevcJsonArray, nonHevcJsonArray);
    }

    /*
     * Selects the supported HEVC formats plus the supported non-HEVC formats whose bitrate or resolution
     * is not already covered.
     */
    @Override
    public TrackSelectionOverride create(TrackGroupArray trackGroupArray, int selectedVideoTrackIndex, DefaultTrackSelector.Parameters parameters) {
        TrackGroup selectedVideoTrack = trackGroupArray.get(selectedVideoTrackIndex);
        TrackSelectionOverride candidateTrackSelectionOverride = EMPTY_TRACK_SELECTION_OVERRIDES;

        if (selectedVideoTrack == null || selectedVideoTrack.length <= 0) return candidateTrackSelectionOverride;

        Pair<FormatHolderList, FormatHolderList> formatHolderLists = splitTrackGroupByHevcCodecs(selectedVideoTrack, parameters);

        FormatHolderList hevcFormatHolders = formatHolderLists.first;
        FormatHolderList nonHevcFormatHolders = formatHolderLists.second;

        // Merging into the HEVC list keeps every HEVC format and filters only the non-HEVC ones
        // against what is already there.
        FormatHolderList.mergeNonHevcFormats(hevcFormatHolders, nonHevcFormatHolders);

        // Without HEVC formats, the non-HEVC ones are still merged (deduplicated by bitrate), so
        // this list is empty only when nothing is supported.
        if (hevcFormatHolders.size() > 0) {
            ImmutableList<Integer> cherryPickedFormatIndices = FormatHolderList.formatIndicesOf(hevcFormatHolders);
            candidateTrackSelectionOverride = new TrackSelectionOverride(selectedVideoTrack, cherryPickedFormatIndices);
        }

        return candidateTrackSelectionOverride;
    }
}
