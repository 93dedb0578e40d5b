package com.dratavex.doudou.bean;

/**
 * One entry of the backend's map-info page (StreetRes.data, MapList.data). No caller reads an
 * entry's fields, so none are mapped; Gson skips the keys it does not know.
 */
public class MapInfo {
}
