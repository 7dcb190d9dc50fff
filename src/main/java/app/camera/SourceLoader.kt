/*
 * Returns what load gives for the source FileLoader.sourceOf resolves.
 */
package app.camera

suspend fun SourceLoader(source: FileLoader): Any? {
    return FileLoader.sourceOf(source).load()
}
