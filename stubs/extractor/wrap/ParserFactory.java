// Stand-in for Media3's SubtitleParser.Factory (the type only).
package extractor.wrap;

public interface ParserFactory {
}
