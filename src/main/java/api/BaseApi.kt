package api

/** Marker of the app's Retrofit service interfaces. */
interface BaseApi
