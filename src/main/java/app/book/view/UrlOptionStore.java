package app.book.view;

import com.google.gson.reflect.TypeToken;
import web.request.model.AnalyzeUrl;

// Keeps the AnalyzeUrl.UrlOption type argument available at runtime.
public final class UrlOptionStore extends TypeToken<AnalyzeUrl.UrlOption> {}
