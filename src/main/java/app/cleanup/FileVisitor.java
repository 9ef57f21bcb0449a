package app.cleanup;

/** A walk over files that reports each visited file to a {@link FileVisitListener}. */
public interface FileVisitor {
}
