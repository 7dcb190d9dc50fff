package app.media;

/** Parsed start arguments: ParseSuccess or ParseFailure. */
public abstract class ParseResult {
}
