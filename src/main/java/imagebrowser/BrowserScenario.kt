package imagebrowser

/** Why the image browser was opened; [key] is the intent's `extra_scenario` value. */
enum class BrowserScenario(val key: String) {
    DEFAULT("default"),
    SIMILAR_SELECTION("similar_selection"),
}
