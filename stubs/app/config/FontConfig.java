// Stand-in for EmojiCompat's FontRequestEmojiCompatConfig font-provider helper, a type only.
package app.config;

public class FontConfig {
}
