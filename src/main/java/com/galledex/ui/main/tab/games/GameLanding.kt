/*
 * Holds the content of a game landing page and carries it between Android components as a
 * Parcelable. writeToParcel writes each field in declaration order, and CREATOR.createFromParcel
 * reads them back in that same order into the constructor. The two sides share no state and can't
 * detect a mismatch, so any field that is added, removed or reordered must change both at the same
 * position. The nested image, CTA, archive link and level objects write themselves into the same
 * parcel.
 */
package com.galledex.ui.main.tab.games

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Every field is positional and nullable, and only selectedLevel has a default, so callers must
 * pass the other twenty values.
 */
data class GameLanding(
    val gameTitle: String?,
    val gameType: GameType?,
    val gameHeading: String?,
    val gameIframe: String?,
    val gameImage: GameImage?,
    val gameCta: GameCta?,
    val gameArchiveIframe: String?,
    val gameArchiveLink: GameArchiveLink?,
    val gameArchiveHeader: String?,
    val gameArchiveDesc: String?,
    val gameShowAsWebview: Boolean?,
    val gameDescription: String?,
    val gameAbstract: String?,
    val gameLandingPageHeader: String?,
    val gameLandingPageLabel: String?,
    val gameDetailsUuid: String?,
    val gameArchiveUuid: String?,
    val gameLandingUuid: String?,
    val gameDifficultyUuid: String?,
    val gameLevels: Boolean?,
    val gameLevelsData: List<GameLevel>?,
    val selectedLevel: GameLevel? = null
): Parcelable {
    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<GameLanding> {
        override fun createFromParcel(parcel: Parcel): GameLanding {
            // The arguments are read positionally, so each read has to match the write at the same
            // position in writeToParcel.
            return GameLanding(
                parcel.readString(),
                if (parcel.readInt() == 0) null else GameType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<GameImage>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<GameCta>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<GameArchiveLink>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ArrayList<GameLevel>().apply {
                    // The count is read before the elements because writeToParcel writes the size
                    // first; two levels arrive as 1, 2, level, level.
                    repeat(parcel.readInt()) {
                        // parcelableCreator looks up GameLevel's own creator, which consumes
                        // exactly the bytes that GameLevel.writeToParcel wrote.
                        add(parcelableCreator<GameLevel>().createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcelableCreator<GameLevel>().createFromParcel(parcel)
            )
        }

        /**
         * The framework calls this to size arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<GameLanding?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable non-string value is preceded by an int flag: 0 for null, 1 when the value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameTitle)
        if (gameType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name rather than ordinal, so reordering GameType constants
            // doesn't change what is read back.
            parcel.writeString(gameType.name)
        }
        parcel.writeString(gameHeading)
        parcel.writeString(gameIframe)
        if (gameImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes inline into the same parcel with the same flags, right
            // after its presence flag.
            gameImage.writeToParcel(parcel, flags)
        }
        if (gameCta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gameCta.writeToParcel(parcel, flags)
        }
        parcel.writeString(gameArchiveIframe)
        if (gameArchiveLink == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gameArchiveLink.writeToParcel(parcel, flags)
        }
        parcel.writeString(gameArchiveHeader)
        parcel.writeString(gameArchiveDesc)
        if (gameShowAsWebview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints, so false is written as 1 then 0 and is read back as false,
            // not null.
            parcel.writeInt(if (gameShowAsWebview) 1 else 0)
        }
        parcel.writeString(gameDescription)
        parcel.writeString(gameAbstract)
        parcel.writeString(gameLandingPageHeader)
        parcel.writeString(gameLandingPageLabel)
        parcel.writeString(gameDetailsUuid)
        parcel.writeString(gameArchiveUuid)
        parcel.writeString(gameLandingUuid)
        parcel.writeString(gameDifficultyUuid)
        if (gameLevels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (gameLevels) 1 else 0)
        }
        if (gameLevelsData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Elements are written one after another, and the reader uses this size to know how
            // many to read.
            parcel.writeInt(gameLevelsData.size)
            gameLevelsData.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (selectedLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedLevel.writeToParcel(parcel, flags)
        }
    }
}
