package app.similar

/** The look of the Me tab's membership card. */
enum class MembershipType {
    Free,
    Member
}
