/*
 * Keeps in-memory story lists per widget and per section, so the component a swiped story belongs
 * to can be looked up later. filterAndSaveComponentStoryId groups each component's stories under a
 * key inside that widget's map, and getComponentId later searches that map for a story.
 * saveComponentStoryList and saveSectionList store lists directly. All state lives in the two hash
 * maps and lasts as long as this instance.
 */
package com.galledex.content.repository

import com.galledex.content.model.Component
import com.galledex.content.model.ContentListing2ColumnComponent
import com.galledex.content.model.DefaultStoryListingComponent
import com.galledex.content.model.FeaturedListAdsComponent
import com.galledex.content.model.FeaturedListComponent
import com.galledex.content.model.FourColumnFixedListingComponent
import com.galledex.content.model.InfinityComponent
import com.galledex.content.model.LargeTilesTwoStoriesTwoPicsComponent
import com.galledex.content.model.LatestNews
import com.galledex.content.model.LeftDirectionCarouselComponent
import com.galledex.content.model.ListingFourStoriesFourPicsComponent
import com.galledex.content.model.ProgramCarouselListingComponent
import com.galledex.content.model.StoryListComponent
import com.galledex.content.model.TwoColumnFixedListingComponent
import com.galledex.content.model.WeekEndEditionComponent
import com.galledex.ui.main.details.model.SwipeStory
import com.galledex.ui.main.details.model.toSwipeStoryList

class ComponentMapperRepository {
    /**
     * Outer key is the widget title; the inner map goes from a viewMoreId or a generated
     * title-plus-index key to that component's stories.
     */
    private val baseStoryMap = hashMapOf<String, HashMap<String, List<SwipeStory>>>()
    /**
     * Keyed by section id.
     */
    private val sectionStoryMap = hashMapOf<String, List<SwipeStory>>()

    init {
        sectionStoryMap.clear()
    }

    /**
     * The empty default clears every widget; any other key removes only that widget's entry.
     */
    fun clearComponentList(keyStr: String = ""){
        if(keyStr.isEmpty()){
            baseStoryMap.clear()
        }else{
            baseStoryMap.remove(keyStr)
        }
    }

    suspend fun filterAndSaveComponentStoryId(componentList: List<Component>, widgetTitle: String) {
        // Reuses the widget's existing inner map, so repeated calls add to it rather than replace
        // it.
        val baseList = baseStoryMap[widgetTitle] ?: hashMapOf<String, List<SwipeStory>>()
        // Generated keys use the current map size, so each component is stored before the next key is built
        componentList.forEach {
            // Components with ctaInfo use viewMoreId when it is present; the rest always get a
            // generated key, e.g. title "Top" with 2 stored entries gives "Top2". Unknown types go
            // under "unknown" with an empty list.
            val pair: Pair<String, List<SwipeStory>> = when (it) {
                is FeaturedListComponent ->
                    Pair(it.ctaInfo.viewMoreId ?: "$widgetTitle${baseList.size}", it.stories.toSwipeStoryList())
                is ProgramCarouselListingComponent ->
                    Pair(it.ctaInfo.viewMoreId ?: "$widgetTitle${baseList.size}", it.stories.toSwipeStoryList())
                is FeaturedListAdsComponent ->
                    Pair(it.ctaInfo.viewMoreId ?: "$widgetTitle${baseList.size}", it.stories.toSwipeStoryList())
                is LatestNews ->
                    Pair(it.ctaInfo.viewMoreId ?: "$widgetTitle${baseList.size}", it.stories.toSwipeStoryList())
                is ContentListing2ColumnComponent ->
                    Pair(it.ctaInfo.viewMoreId ?: "$widgetTitle${baseList.size}", it.stories.toSwipeStoryList())
                is InfinityComponent ->
                    Pair(it.ctaInfo.viewMoreId ?: "$widgetTitle${baseList.size}", it.stories.toSwipeStoryList())
                is LeftDirectionCarouselComponent ->
                    Pair(it.ctaInfo.viewMoreId ?: "$widgetTitle${baseList.size}", it.stories.toSwipeStoryList())
                is StoryListComponent ->
                    Pair( "$widgetTitle${baseList.size}", it.stories.toSwipeStoryList())
                is ListingFourStoriesFourPicsComponent ->
                    Pair( "$widgetTitle${baseList.size}", it.stories.toSwipeStoryList())
                is DefaultStoryListingComponent ->
                    Pair( "$widgetTitle${baseList.size}", it.stories.toSwipeStoryList())
                is LargeTilesTwoStoriesTwoPicsComponent ->
                    Pair( "$widgetTitle${baseList.size}", it.stories.toSwipeStoryList())
                is TwoColumnFixedListingComponent ->
                    Pair( "$widgetTitle${baseList.size}", it.stories.toSwipeStoryList())
                is FourColumnFixedListingComponent ->
                    Pair( "$widgetTitle${baseList.size}", it.stories.toSwipeStoryList())
                is WeekEndEditionComponent ->
                    Pair( "$widgetTitle${baseList.size}", it.stories.toSwipeStoryList())
                else -> Pair("unknown", emptyList())
            }
            // A repeated key puts the new stories before the stored ones, e.g. stored [a, b] plus
            // new [c] gives [c, a, b]; duplicates are kept here and removed on read.
            if(baseList.containsKey(pair.first)){
                baseList[pair.first] = pair.second + baseList[pair.first].orEmpty()
            }else{
                baseList[pair.first] = pair.second
            }

        }
        // Needed when the inner map was newly created above.
        baseStoryMap[widgetTitle] = baseList

    }

    suspend fun getComponentId(swipeStory: SwipeStory, widgetTitle:String): Pair<String, List<SwipeStory>> {
        var resultKey = ""
        var resultList = listOf<SwipeStory>()
        // HashMap order is unspecified, so when a story sits in several lists, whichever is
        // reached first wins.
        for ((key, value) in baseStoryMap[widgetTitle].orEmpty()) {
            if(value.contains(swipeStory)){
                resultKey = key
                resultList = value
                break
            }
        }
        // Keys containing the widget title, such as generated keys or the key used by
        // saveComponentStoryList, are returned as "". With no match the result is "" and an empty
        // list.
        return Pair(if(resultKey.contains(widgetTitle)) "" else resultKey, resultList.distinct().toList())
    }

    fun getSectionStoryList(sectionId:String): List<SwipeStory>?{
        // Returns null for an unknown section.
        return sectionStoryMap[sectionId]?.distinct()?.toList()
    }


    suspend fun saveComponentStoryList(widgetTitle: String, list: List<SwipeStory>) {
        val baseList = baseStoryMap[widgetTitle] ?: hashMapOf<String, List<SwipeStory>>()
        // Uses the widget title itself as the inner key, replacing any earlier list there, so
        // getComponentId reports it as "".
        baseList[widgetTitle] = list
        baseStoryMap[widgetTitle] = baseList
    }

    suspend fun saveSectionList(sectionId: String ,list:List<SwipeStory>){
        // Replaces any earlier list for the section.
        sectionStoryMap[sectionId] = list
    }




}
