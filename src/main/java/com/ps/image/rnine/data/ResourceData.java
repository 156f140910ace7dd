/*
 * Supplies the app's fixed lookup data: colour palettes, integer resource id lists, language code
 * lists for translation pickers, and canned two-line greetings for voice translation screens, plus
 * a helper that reads an asset file into a string. Most list getters fill a shared static list the
 * first time they see it empty and return that same instance on every later call. The source and
 * target getters with an "auto" entry build on the plain language getters, so calling them also
 * fills those base lists. The voice getters build a fresh list on each call instead of caching.
 */
package com.ps.image.rnine.data;

import android.graphics.Color;
import android.os.Environment;

import com.ps.image.rnine.App;
import com.ps.image.rnine.entity.LanguageModel;
import com.ps.image.rnine.entity.TranslateVoiceModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * All members are static, so every caller in the process shares one copy of each cached list.
 */
public class ResourceData {

    /**
     * Resolved once, when the class is first loaded, and not re-read afterwards.
     */
    public static final String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * These caches start empty and are filled lazily by their getters; emptiness is the only "not
     * yet built" marker, so a caller that clears one causes the next getter call to rebuild it.
     */
    private static final ArrayList<Integer> iconResIds = new ArrayList<>();
    private static final ArrayList<Integer> itemResIds = new ArrayList<>();
    private static final ArrayList<Integer> accentColors = new ArrayList<>();
    private static final ArrayList<Integer> colors = new ArrayList<>();

    /**
     * No method shown here adds to this list; it is only exposed by getFiles, so whatever callers
     * put in it is shared across the app.
     */
    private static final ArrayList<File> files = new ArrayList<>();

    /**
     * The two lists with an "auto" entry hold the same element references as their base lists,
     * copied at the moment they are first filled.
     */
    private static final ArrayList<LanguageModel> sourceLanguages = new ArrayList<>();
    private static final ArrayList<LanguageModel> languages = new ArrayList<>();
    private static final ArrayList<LanguageModel> targetLanguagesWithAuto = new ArrayList<>();
    private static final ArrayList<LanguageModel> targetLanguages = new ArrayList<>();


    /**
     * 更多颜色
     */
    public static ArrayList<Integer> getColors() {
        // Builds an 11-entry palette: black and white, then nine hex colours; Color.parseColor
        // throws IllegalArgumentException on a malformed string, so any entry added here must be a
        // valid "#RRGGBB" or "#AARRGGBB" value.
        if (colors.isEmpty()) {
            colors.add(Color.BLACK);
            colors.add(Color.WHITE);
            colors.add(Color.parseColor("#E02020"));
            colors.add(Color.parseColor("#FA6400"));
            colors.add(Color.parseColor("#F7B500"));
            colors.add(Color.parseColor("#6DD400"));
            colors.add(Color.parseColor("#44D7B6"));
            colors.add(Color.parseColor("#32C5FF"));
            colors.add(Color.parseColor("#0091FF"));
            colors.add(Color.parseColor("#6236FF"));
            colors.add(Color.parseColor("#0544AB"));

        }

        // The live cached list is returned, not a copy, so a caller that adds or removes entries
        // changes what every later caller sees.
        return colors;
    }

    /**
     * Returned as-is with no lazy fill, so it is empty until some caller adds to it.
     */
    public static ArrayList<File> getFiles() {
        return files;
    }

    public static ArrayList<LanguageModel> getSourceLanguages() {
        // Index 0 is always the "auto" entry, so position i in the plain language list sits at i +
        // 1 here; for example "zh" is at 0 there and at 1 here, giving 29 entries for the 28 base
        // ones.
        if (sourceLanguages.isEmpty()) {
            sourceLanguages.add(new LanguageModel("自动检测", "auto"));
            // Calling getLanguages rather than reading the field ensures the base list is filled
            // first; addAll then copies its current entries, so later changes to the base list do
            // not show up here.
            sourceLanguages.addAll(ResourceData.getLanguages());
        }


        return sourceLanguages;
    }

    public static ArrayList<LanguageModel> getLanguages() {
        // Fills the 28 source languages, each pairing a Chinese display name with a short code
        // such as "zh", "en" or "jp"; the codes are passed as given and are not ISO codes in every
        // case, for example "jp", "kor" and "fra".
        if (languages.isEmpty()) {
            languages.add(new LanguageModel("中文", "zh"));
            languages.add(new LanguageModel("繁体中文", "cht"));
            languages.add(new LanguageModel("粤语", "yue"));
            languages.add(new LanguageModel("文言文", "wyw"));
            languages.add(new LanguageModel("英语", "en"));
            languages.add(new LanguageModel("日语", "jp"));
            languages.add(new LanguageModel("韩语", "kor"));
            languages.add(new LanguageModel("法语", "fra"));
            languages.add(new LanguageModel("西班牙语", "spa"));
            languages.add(new LanguageModel("泰语", "th"));
            languages.add(new LanguageModel("阿拉伯语", "ara"));
            languages.add(new LanguageModel("俄语", "ru"));
            languages.add(new LanguageModel("葡萄牙语", "pt"));
            languages.add(new LanguageModel("德语", "de"));
            languages.add(new LanguageModel("意大利语", "it"));
            languages.add(new LanguageModel("希腊语", "el"));
            languages.add(new LanguageModel("荷兰语", "nl"));
            languages.add(new LanguageModel("波兰语", "pl"));
            languages.add(new LanguageModel("保加利亚语", "bul"));
            languages.add(new LanguageModel("爱沙尼亚语", "est"));
            languages.add(new LanguageModel("丹麦语", "dan"));
            languages.add(new LanguageModel("芬兰语", "fin"));
            languages.add(new LanguageModel("捷克语", "cs"));
            languages.add(new LanguageModel("罗马尼亚语", "rom"));
            languages.add(new LanguageModel("斯洛文尼亚语", "slo"));
            languages.add(new LanguageModel("瑞典语", "swe"));
            languages.add(new LanguageModel("匈牙利语", "hu"));
            languages.add(new LanguageModel("越南语", "vie"));
        }

        return languages;
    }

    public static ArrayList<LanguageModel> getTargetLanguagesWithAuto() {
        // Same pattern as getSourceLanguages: "auto" at index 0 followed by the 20 target
        // languages, 21 entries in all, so target index i maps to i + 1 here.
        if (targetLanguagesWithAuto.isEmpty()) {
            targetLanguagesWithAuto.add(new LanguageModel("自动检测", "auto"));
            // Goes through the getter so the target list is built before it is copied in.
            targetLanguagesWithAuto.addAll(ResourceData.getTargetLanguages());
        }

        return targetLanguagesWithAuto;
    }

    public static ArrayList<LanguageModel> getTargetLanguages() {
        // A 20-entry list that differs from getLanguages: it adds "may", "id" and "tr" and leaves
        // out codes such as "cht", "yue", "th" and "ara", so a code valid as a source may be
        // missing here.
        if (targetLanguages.isEmpty()) {
            targetLanguages.add(new LanguageModel("中文", "zh"));
            targetLanguages.add(new LanguageModel("英语", "en"));
            targetLanguages.add(new LanguageModel("日语", "jp"));
            targetLanguages.add(new LanguageModel("韩语", "kor"));
            targetLanguages.add(new LanguageModel("法语", "fra"));
            targetLanguages.add(new LanguageModel("西班牙语", "spa"));
            targetLanguages.add(new LanguageModel("俄语", "ru"));
            targetLanguages.add(new LanguageModel("葡萄牙语", "pt"));
            targetLanguages.add(new LanguageModel("德语", "de"));
            targetLanguages.add(new LanguageModel("意大利语", "it"));
            targetLanguages.add(new LanguageModel("丹麦语", "dan"));
            targetLanguages.add(new LanguageModel("荷兰语", "nl"));
            targetLanguages.add(new LanguageModel("马来语", "may"));
            targetLanguages.add(new LanguageModel("瑞典语", "swe"));
            targetLanguages.add(new LanguageModel("印尼语", "id"));
            targetLanguages.add(new LanguageModel("波兰语", "pl"));
            targetLanguages.add(new LanguageModel("罗马尼亚语", "rom"));
            targetLanguages.add(new LanguageModel("土耳其语", "tr"));
            targetLanguages.add(new LanguageModel("希腊语", "el"));
            targetLanguages.add(new LanguageModel("匈牙利语", "hu"));
        }

        return targetLanguages;
    }

    public static String readAsset(String path) {
        // Reads a text asset line by line through the App context's AssetManager and returns the
        // joined content.
        StringBuffer buffer = new StringBuffer();
        try {
            // App.getContext() must already be available, so this should only be called after the
            // application object has been set up.
            InputStreamReader isr = new InputStreamReader(App.getContext().getAssets().open(path));
            BufferedReader br = new BufferedReader(isr);
            String str;
            while ((str = br.readLine()) != null) {
                // readLine strips line terminators and nothing is appended between lines, so a
                // file with the lines "a" and "b" comes back as "ab"; content that depends on line
                // breaks needs a different reader.
                buffer.append(str);
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return buffer.toString();
    }

    public static ArrayList<Integer> getAccentColors() {
        // Builds a 10-entry palette: black first, then nine hex colours; it shares eight of its
        // hex values with getColors but has no white and ends with its own last colour.
        if (accentColors.isEmpty()) {
            accentColors.add(Color.BLACK);

            accentColors.add(Color.parseColor("#E02020"));
            accentColors.add(Color.parseColor("#FA6400"));
            accentColors.add(Color.parseColor("#F7B500"));
            accentColors.add(Color.parseColor("#6DD400"));
            accentColors.add(Color.parseColor("#44D7B6"));
            accentColors.add(Color.parseColor("#32C5FF"));
            accentColors.add(Color.parseColor("#0091FF"));
            accentColors.add(Color.parseColor("#6236FF"));
            accentColors.add(Color.parseColor("#B620E0"));

        }

        return accentColors;
    }

    // image resource ids
    public static ArrayList<Integer> getIconResIds() {
        // Holds 20 integers in one unbroken ascending run; callers that index into this list
        // should stay in the range 0 to 19.
        if (iconResIds.isEmpty()) {
            iconResIds.add(2131493232);
            iconResIds.add(2131493233);
            iconResIds.add(2131493234);
            iconResIds.add(2131493235);
            iconResIds.add(2131493236);
            iconResIds.add(2131493237);
            iconResIds.add(2131493238);
            iconResIds.add(2131493239);
            iconResIds.add(2131493240);
            iconResIds.add(2131493241);
            iconResIds.add(2131493242);
            iconResIds.add(2131493243);
            iconResIds.add(2131493244);
            iconResIds.add(2131493245);
            iconResIds.add(2131493246);
            iconResIds.add(2131493247);
            iconResIds.add(2131493248);
            iconResIds.add(2131493249);
            iconResIds.add(2131493250);
            iconResIds.add(2131493251);

        }

        return iconResIds;
    }

    // image resource ids
    public static ArrayList<Integer> getItemResIds() {
        // Also 20 consecutive integers, 0 to 19 by index, in the same order they are added.
        if (itemResIds.isEmpty()) {
            itemResIds.add(2131492882);
            itemResIds.add(2131492883);
            itemResIds.add(2131492884);
            itemResIds.add(2131492885);
            itemResIds.add(2131492886);
            itemResIds.add(2131492887);
            itemResIds.add(2131492888);
            itemResIds.add(2131492889);
            itemResIds.add(2131492890);
            itemResIds.add(2131492891);
            itemResIds.add(2131492892);
            itemResIds.add(2131492893);
            itemResIds.add(2131492894);
            itemResIds.add(2131492895);
            itemResIds.add(2131492896);
            itemResIds.add(2131492897);
            itemResIds.add(2131492898);
            itemResIds.add(2131492899);
            itemResIds.add(2131492900);
            itemResIds.add(2131492901);
        }

        return itemResIds;
    }

    /**
     * 中英
     */
    public static ArrayList<TranslateVoiceModel> getChineseEnglishVoices() {
        // Each call returns a new two-element list, so callers may change it freely without
        // affecting other screens.
        ArrayList<TranslateVoiceModel> translateVoiceModels = new ArrayList<>();

        // Every voice getter uses this same constructor value for the first entry and the next one
        // for the second; only the text differs between the language pairs.
        TranslateVoiceModel translateVoiceModel1 = new TranslateVoiceModel(2131427470);
        // The first entry has Chinese content with the other language as its translation, while
        // the second entry reverses the direction, with the other language as content and Chinese
        // as translation.
        translateVoiceModel1.setContent("欢迎使用语音翻译，目前支持中英互译");
        translateVoiceModel1.setTranslation("Welcome to voice translation, it supports translation between Chinese and English");
        translateVoiceModels.add(translateVoiceModel1);

        TranslateVoiceModel translateVoiceModel2 = new TranslateVoiceModel(2131427471);
        translateVoiceModel2.setContent("Press the button below to speak");
        translateVoiceModel2.setTranslation("长按下方按钮开始说话吧");
        translateVoiceModels.add(translateVoiceModel2);

        return translateVoiceModels;
    }

    /**
     * 中法
     */
    public static ArrayList<TranslateVoiceModel> getChineseFrenchVoices() {
        // Same two-entry layout as the Chinese English version, with French text in place of
        // English.
        ArrayList<TranslateVoiceModel> translateVoiceModels = new ArrayList<>();

        TranslateVoiceModel translateVoiceModel1 = new TranslateVoiceModel(2131427470);
        translateVoiceModel1.setContent("欢迎使用语音翻译，目前支持中法互译");
        translateVoiceModel1.setTranslation("Bienvenue à la traduction vocale. Actuellement, la traduction chinoise - française est prise en charge");
        translateVoiceModels.add(translateVoiceModel1);

        TranslateVoiceModel translateVoiceModel2 = new TranslateVoiceModel(2131427471);
        translateVoiceModel2.setContent("Appuyez sur le bouton ci - dessous pour commencer à parler");
        // The Chinese line used as the second entry's translation is the same in every voice
        // getter.
        translateVoiceModel2.setTranslation("长按下方按钮开始说话吧");
        translateVoiceModels.add(translateVoiceModel2);

        return translateVoiceModels;
    }

    /**
     * 中德
     */
    public static ArrayList<TranslateVoiceModel> getChineseGermanVoices() {
        // Same two-entry layout, with German as the paired language.
        ArrayList<TranslateVoiceModel> translateVoiceModels = new ArrayList<>();

        TranslateVoiceModel translateVoiceModel1 = new TranslateVoiceModel(2131427470);
        translateVoiceModel1.setContent("欢迎使用语音翻译，目前支持中德互译");
        translateVoiceModel1.setTranslation("Willkommen bei der Sprachübersetzung. Derzeit unterstützt sie die deutsche Übersetzung von Sino");
        translateVoiceModels.add(translateVoiceModel1);

        TranslateVoiceModel translateVoiceModel2 = new TranslateVoiceModel(2131427471);
        translateVoiceModel2.setContent("Drücken Sie den Knopf unten, um zu sprechen");
        translateVoiceModel2.setTranslation("长按下方按钮开始说话吧");
        translateVoiceModels.add(translateVoiceModel2);

        return translateVoiceModels;
    }

    /**
     * 中日
     */
    public static ArrayList<TranslateVoiceModel> getChineseJapaneseVoices() {
        // Same two-entry layout, with Japanese as the paired language.
        ArrayList<TranslateVoiceModel> translateVoiceModels = new ArrayList<>();

        TranslateVoiceModel translateVoiceModel1 = new TranslateVoiceModel(2131427470);
        translateVoiceModel1.setContent("欢迎使用语音翻译，目前支持中日互译");
        translateVoiceModel1.setTranslation("音声翻訳のご利用を歓迎します。現在は中日相互通訳をサポートしています");
        translateVoiceModels.add(translateVoiceModel1);

        TranslateVoiceModel translateVoiceModel2 = new TranslateVoiceModel(2131427471);
        translateVoiceModel2.setContent("下のボタンを長押して話し始めましょう");
        translateVoiceModel2.setTranslation("长按下方按钮开始说话吧");
        translateVoiceModels.add(translateVoiceModel2);

        return translateVoiceModels;
    }

    /**
     * 中韩
     */
    public static ArrayList<TranslateVoiceModel> getChineseKoreanVoices() {
        // Same two-entry layout, with Korean as the paired language.
        ArrayList<TranslateVoiceModel> translateVoiceModels = new ArrayList<>();

        TranslateVoiceModel translateVoiceModel1 = new TranslateVoiceModel(2131427470);
        translateVoiceModel1.setContent("欢迎使用语音翻译，目前支持中韩互译");
        translateVoiceModel1.setTranslation("음성 통역을 사용하는 것을 환영합니다, 현재 한중 대역을 지원합니다");
        translateVoiceModels.add(translateVoiceModel1);

        TranslateVoiceModel translateVoiceModel2 = new TranslateVoiceModel(2131427471);
        translateVoiceModel2.setContent("아래 단추를 길게 눌러 시작하세요");
        translateVoiceModel2.setTranslation("长按下方按钮开始说话吧");
        translateVoiceModels.add(translateVoiceModel2);

        return translateVoiceModels;
    }

    /**
     * 中俄
     */
    public static ArrayList<TranslateVoiceModel> getChineseRussianVoices() {
        // Same two-entry layout, with Russian as the paired language.
        ArrayList<TranslateVoiceModel> translateVoiceModels = new ArrayList<>();

        TranslateVoiceModel translateVoiceModel1 = new TranslateVoiceModel(2131427470);
        translateVoiceModel1.setContent("欢迎使用语音翻译，目前支持中俄互译");
        translateVoiceModel1.setTranslation("Добро пожаловать пользоваться речевым переводом, в настоящее время поддерживать китайско - русский перевод");
        translateVoiceModels.add(translateVoiceModel1);

        TranslateVoiceModel translateVoiceModel2 = new TranslateVoiceModel(2131427471);
        translateVoiceModel2.setContent("Нажмите кнопку внизу и начинайте говорить");
        translateVoiceModel2.setTranslation("长按下方按钮开始说话吧");
        translateVoiceModels.add(translateVoiceModel2);

        return translateVoiceModels;
    }

    /**
     * 中西
     */
    public static ArrayList<TranslateVoiceModel> getChineseSpanishVoices() {
        // Same two-entry layout, with Spanish as the paired language.
        ArrayList<TranslateVoiceModel> translateVoiceModels = new ArrayList<>();

        TranslateVoiceModel translateVoiceModel1 = new TranslateVoiceModel(2131427470);
        translateVoiceModel1.setContent("欢迎使用语音翻译，目前支持中西互译");
        translateVoiceModel1.setTranslation("Bienvenido a la traducción del habla, ahora apoya la traducción entre China y Occidente");
        translateVoiceModels.add(translateVoiceModel1);

        TranslateVoiceModel translateVoiceModel2 = new TranslateVoiceModel(2131427471);
        translateVoiceModel2.setContent("Presiona el botón de abajo y empieza a hablar");
        translateVoiceModel2.setTranslation("长按下方按钮开始说话吧");
        translateVoiceModels.add(translateVoiceModel2);

        return translateVoiceModels;
    }

    /**
     * 中泰
     */
    public static ArrayList<TranslateVoiceModel> getChineseThaiVoices() {
        // Same two-entry layout, with Thai as the paired language; like the other voice getters it
        // is not cached, so each call allocates two new models.
        ArrayList<TranslateVoiceModel> translateVoiceModels = new ArrayList<>();

        TranslateVoiceModel translateVoiceModel1 = new TranslateVoiceModel(2131427470);
        translateVoiceModel1.setContent("欢迎使用语音翻译，目前支持中泰互译");
        translateVoiceModel1.setTranslation("ยินดีต้อนรับสู่การแปลด้วยเสียงปัจจุบันสนับสนุนการแปลระหว่างจีนและไทย");
        translateVoiceModels.add(translateVoiceModel1);

        TranslateVoiceModel translateVoiceModel2 = new TranslateVoiceModel(2131427471);
        translateVoiceModel2.setContent("กดปุ่มด้านล่างเพื่อเริ่มต้นการสนทนา");
        translateVoiceModel2.setTranslation("长按下方按钮开始说话吧");
        translateVoiceModels.add(translateVoiceModel2);

        return translateVoiceModels;
    }
}
