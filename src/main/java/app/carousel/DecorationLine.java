package app.carousel;

/**
 * One line that CarouselItemDecoration draws; the decoration reads no data from it.
 */
public final class DecorationLine {
}
