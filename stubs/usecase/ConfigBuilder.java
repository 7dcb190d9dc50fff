// Stand-in for CameraX's ExtendableBuilder: a builder over mutable options.
package usecase;

import config.MutableOptions;

public interface ConfigBuilder {
    MutableOptions getConfig();
}
