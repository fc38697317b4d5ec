package colors

/** Returns this ARGB colour with its alpha channel replaced by [alpha] (0 to 255). */
fun Int.withAlpha(alpha: Int): Int = (this and 0x00FFFFFF) or (alpha shl 24)
