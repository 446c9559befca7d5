/*
 * String resource ids for the membership card's title and subtitle, plus its tone.
 */
package app.similar

data class MeMembershipCardState(
    val titleRes: Int,
    val subtitleRes: Int,
    val tone: MembershipType,
)
