/*
 * Builds the language lists that a language-picker screen binds to, and publishes them through
 * observable fields. One network call fetches a list from apiService and stores it in two fields.
 * The same success callback then fills four more fields from fixed JSON tables, which Gson parses
 * into LanguageChangeActBean lists. Every table shares one row layout: heading rows with code
 * "title" and showType 1, followed by language rows with showType 2. The bgType value marks each
 * row's position within its section. Nothing is filled until getDataOfEnableLanguageList runs and
 * its success lambda fires; until then all six list fields hold null.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.GsonUtils
import com.fenviren.translation.base.BaseViewModel
import com.fenviren.translation.beans.LanguageChangeActBean
import com.fenviren.translation.ext.request
import com.fenviren.translation.net.apiService
import com.google.gson.reflect.TypeToken

/**
 * Holds the state for choosing languages, as ObservableField values that data binding can watch.
 * The list fields start empty and are only set as a group, inside getDataOfEnableLanguageList's
 * success lambda. The four get*List methods are public and take no state, so they can also be
 * called on their own to get a freshly parsed list.
 */
class ChangeLanguageViewModel : BaseViewModel() {

    /**
     * Starts at the same text as the zh row's text in the opening section of getFileTransDataList,
     * getImageTransDataEnList and getCnEnListData. This class never changes it, so any update
     * comes from code that holds the view model.
     */
    val leftLanguageText = ObservableField("中文")
    /**
     * Starts at the same text as the en row in those lists' opening sections. Like the left-hand
     * value, it is never reassigned in this class.
     */
    val rightLanguageText = ObservableField("英语")
    var cnType: Int = 1

    /**
     * Set to exactly the object the request's success lambda receives from getLanguageList. It
     * shares that reference with enSuppertList, so a change to the list's contents shows through
     * both fields.
     */
    val cnSuppertList : ObservableField<List<LanguageChangeActBean>> = ObservableField()
    /**
     * Receives getCnEnListData's result: a short two-language table, with zh and en in the opening
     * section and again under their own letter headings.
     */
    val cnSupperList2 : ObservableField<List<LanguageChangeActBean>> = ObservableField()
    /**
     * Receives getImageTransDataList's result, which is the only table here whose opening section
     * starts with the "auto" row.
     */
    val cnSupperList3 : ObservableField<List<LanguageChangeActBean>> = ObservableField()
    /**
     * Receives getFileTransDataList's result, the longest table, with a lettered section for most
     * initials. Unlike the server list, it is rebuilt from the fixed string each time the success
     * lambda runs.
     */
    val cnSupperList4 : ObservableField<List<LanguageChangeActBean>> = ObservableField()

    /**
     * Holds the same list reference as cnSuppertList. Both are set from `it` in one callback, so
     * they never differ after a successful call.
     */
    val enSuppertList : ObservableField<List<LanguageChangeActBean>> = ObservableField()
    /**
     * Receives getImageTransDataEnList's result: the image table without the "auto" row, so zh is
     * the first row of its opening section.
     */
    val enSuppertList2 : ObservableField<List<LanguageChangeActBean>> = ObservableField()

    /**
     * Fires the single network request, then fills all six list fields in its success lambda. Each
     * call rebuilds the four local tables by parsing their strings again. Because
     * ObservableField.set notifies whenever the new reference differs from the old one, a repeat
     * call notifies again for those four fields even though their contents are the same. The error
     * lambda is empty, so on that path nothing is set, and fields keep their previous values (null
     * before the first success).
     */
    fun getDataOfEnableLanguageList(){
        // request is an extension from the ext package, called with three lambdas: the call to
        // make, the handler for its result, and the error handler. Only the first two lambdas
        // touch this class's state.
        request({
            // The result of this call is what the success lambda receives as `it`. Its type must
            // be assignable to List<LanguageChangeActBean>, because `it` is passed straight to the
            // two ObservableField<List<...>> setters.
            apiService.getLanguageList()
        },{
            // The two server-backed fields are set first, from the same object; the four local
            // tables follow. Observers of cnSuppertList are notified before the other fields are
            // filled, so a listener that reads a sibling field at that moment can still see that
            // field's old value.
            cnSuppertList.set(it)
            // Same reference as the previous line; no copy is made.
            enSuppertList.set(it)
            // The local tables do not depend on the server result. They are placed here only so
            // that they appear together with it, inside the success path.
            enSuppertList2.set(getImageTransDataEnList())
            // Each of these four calls parses a fresh list. Setting it replaces the field's
            // reference rather than changing a list that observers already hold.
            cnSupperList2.set(getCnEnListData())
            // The variant that includes "auto" goes to cnSupperList3; the variant without it went
            // to enSuppertList2 two lines above.
            cnSupperList3.set(getImageTransDataList())
            // Last of the six setters. Observers of this field are the last to be notified within
            // one success callback.
            cnSupperList4.set(getFileTransDataList())
        },{
            // request errors are ignored
        })
    }

    /**
     * Parses the long fixed table into a new list on every call. The opening section repeats six
     * languages that also appear under their own letters. The initial on each repeated row equals
     * the letter of the section where the same code reappears: zh/Z, en/Y, jp/R, de/D, fra/F,
     * ara/A. The letter sections contain no headings for I, O, U or V. Rows in lettered sections
     * carry indix 9, while the opening section's rows carry other values, for example de 12 and
     * fra 6. This class does not read indix itself.
     */
    fun getFileTransDataList(): List<LanguageChangeActBean> {
        // Row rules kept throughout this string: a heading row has bgType 0, code "title", indix 0
        // and showType 1, and its text is a section label. Language rows have showType 2, and
        // their initial equals the letter of the heading above them. bgType gives the row's
        // position in its section: 1 for first, 2 for middle, 3 for last, and 4 when the section
        // has a single row. For example, C has chv as 1 and tso as 3, while E has only ru as 4.
        // When adding a row to the end of a section, change the old last row from 3 to 2, and give
        // the new row 3.
        val json =
            "[{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"常用语言\"}," +
                    "{\"bgType\":1,\"code\":\"zh\",\"indix\":1,\"initial\":\"Z\",\"showType\":2,\"text\":\"中文\"}," +
                    "{\"bgType\":2,\"code\":\"en\",\"indix\":2,\"initial\":\"Y\",\"showType\":2,\"text\":\"英语\"}," +
                    "{\"bgType\":2,\"code\":\"jp\",\"indix\":4,\"initial\":\"R\",\"showType\":2,\"text\":\"日语\"}," +
                    "{\"bgType\":2,\"code\":\"de\",\"indix\":12,\"initial\":\"D\",\"showType\":2,\"text\":\"德语\"}," +
                    "{\"bgType\":2,\"code\":\"fra\",\"indix\":6,\"initial\":\"F\",\"showType\":2,\"text\":\"法语\"}," +
                    "{\"bgType\":3,\"code\":\"ara\",\"indix\":9,\"initial\":\"A\",\"showType\":2,\"text\":\"阿拉伯语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"A\"}," +
                    "{\"bgType\":1,\"code\":\"ara\",\"indix\":9,\"initial\":\"A\",\"showType\":2,\"text\":\"阿拉伯语\"}," +
                    "{\"bgType\":2,\"code\":\"gle\",\"indix\":9,\"initial\":\"A\",\"showType\":2,\"text\":\"爱尔兰语\"}," +
                    "{\"bgType\":2,\"code\":\"oci\",\"indix\":9,\"initial\":\"A\",\"showType\":2,\"text\":\"奥克语\"}," +
                    "{\"bgType\":2,\"code\":\"alb\",\"indix\":9,\"initial\":\"A\",\"showType\":2,\"text\":\"阿尔巴尼亚语\"}," +
                    "{\"bgType\":2,\"code\":\"arq\",\"indix\":9,\"initial\":\"A\",\"showType\":2,\"text\":\"阿尔及利亚阿拉伯语\"}," +
                    "{\"bgType\":2,\"code\":\"aka\",\"indix\":9,\"initial\":\"A\",\"showType\":2,\"text\":\"阿肯语\"}," +
                    "{\"bgType\":2,\"code\":\"arg\",\"indix\":9,\"initial\":\"A\",\"showType\":2,\"text\":\"阿拉贡语\"}," +
                    "{\"bgType\":2,\"code\":\"amh\",\"indix\":9,\"initial\":\"A\",\"showType\":2,\"text\":\"阿姆哈拉语\"}," +
                    "{\"bgType\":2,\"code\":\"asm\",\"indix\":9,\"initial\":\"A\",\"showType\":2,\"text\":\"阿萨姆语\"}," +
                    "{\"bgType\":2,\"code\":\"aym\",\"indix\":9,\"initial\":\"A\",\"showType\":2,\"text\":\"艾马拉语\"}," +
                    "{\"bgType\":2,\"code\":\"aze\",\"indix\":9,\"initial\":\"A\",\"showType\":2,\"text\":\"阿塞拜疆语\"}," +
                    "{\"bgType\":2,\"code\":\"ast\",\"indix\":9,\"initial\":\"A\",\"showType\":2,\"text\":\"阿斯图里亚斯语\"}," +
                    "{\"bgType\":2,\"code\":\"oss\",\"indix\":9,\"initial\":\"A\",\"showType\":2,\"text\":\"奥塞梯语\"}," +
                    "{\"bgType\":2,\"code\":\"est\",\"indix\":9,\"initial\":\"A\",\"showType\":2,\"text\":\"爱沙尼亚语\"}," +
                    "{\"bgType\":2,\"code\":\"oji\",\"indix\":9,\"initial\":\"A\",\"showType\":2,\"text\":\"奥杰布瓦语\"}," +
                    "{\"bgType\":2,\"code\":\"ori\",\"indix\":9,\"initial\":\"A\",\"showType\":2,\"text\":\"奥里亚语\"}," +
                    "{\"bgType\":3,\"code\":\"orm\",\"indix\":9,\"initial\":\"A\",\"showType\":2,\"text\":\"奥罗莫语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"B\"}," +
                    "{\"bgType\":1,\"code\":\"pl\",\"indix\":9,\"initial\":\"B\",\"showType\":2,\"text\":\"波兰语\"}," +
                    "{\"bgType\":2,\"code\":\"per\",\"indix\":9,\"initial\":\"B\",\"showType\":2,\"text\":\"波斯语\"}," +
                    "{\"bgType\":2,\"code\":\"bre\",\"indix\":9,\"initial\":\"B\",\"showType\":2,\"text\":\"布列塔尼语\"}," +
                    "{\"bgType\":2,\"code\":\"bak\",\"indix\":9,\"initial\":\"B\",\"showType\":2,\"text\":\"巴什基尔语\"}," +
                    "{\"bgType\":2,\"code\":\"baq\",\"indix\":9,\"initial\":\"B\",\"showType\":2,\"text\":\"巴斯克语\"}," +
                    "{\"bgType\":2,\"code\":\"pot\",\"indix\":9,\"initial\":\"B\",\"showType\":2,\"text\":\"巴西葡萄牙语\"}," +
                    "{\"bgType\":2,\"code\":\"bel\",\"indix\":9,\"initial\":\"B\",\"showType\":2,\"text\":\"白俄罗斯语\"}," +
                    "{\"bgType\":2,\"code\":\"ber\",\"indix\":9,\"initial\":\"B\",\"showType\":2,\"text\":\"柏柏尔语\"}," +
                    "{\"bgType\":2,\"code\":\"pam\",\"indix\":9,\"initial\":\"B\",\"showType\":2,\"text\":\"邦板牙语\"}," +
                    "{\"bgType\":2,\"code\":\"bul\",\"indix\":9,\"initial\":\"B\",\"showType\":2,\"text\":\"保加利亚语\"}," +
                    "{\"bgType\":2,\"code\":\"sme\",\"indix\":9,\"initial\":\"B\",\"showType\":2,\"text\":\"北方萨米语\"}," +
                    "{\"bgType\":2,\"code\":\"ped\",\"indix\":9,\"initial\":\"B\",\"showType\":2,\"text\":\"北索托语\"}," +
                    "{\"bgType\":2,\"code\":\"bem\",\"indix\":9,\"initial\":\"B\",\"showType\":2,\"text\":\"本巴语\"}," +
                    "{\"bgType\":2,\"code\":\"bli\",\"indix\":9,\"initial\":\"B\",\"showType\":2,\"text\":\"比林语\"}," +
                    "{\"bgType\":2,\"code\":\"bis\",\"indix\":9,\"initial\":\"B\",\"showType\":2,\"text\":\"比斯拉马语\"}," +
                    "{\"bgType\":2,\"code\":\"bal\",\"indix\":9,\"initial\":\"B\",\"showType\":2,\"text\":\"俾路支语\"}," +
                    "{\"bgType\":2,\"code\":\"ice\",\"indix\":9,\"initial\":\"B\",\"showType\":2,\"text\":\"冰岛语\"}," +
                    "{\"bgType\":2,\"code\":\"bos\",\"indix\":9,\"initial\":\"B\",\"showType\":2,\"text\":\"波斯尼亚语\"}," +
                    "{\"bgType\":3,\"code\":\"bho\",\"indix\":9,\"initial\":\"B\",\"showType\":2,\"text\":\"博杰普尔语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"C\"}," +
                    "{\"bgType\":1,\"code\":\"chv\",\"indix\":9,\"initial\":\"C\",\"showType\":2,\"text\":\"楚瓦什语\"}," +
                    "{\"bgType\":3,\"code\":\"tso\",\"indix\":9,\"initial\":\"C\",\"showType\":2,\"text\":\"聪加语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"D\"}," +
                    "{\"bgType\":1,\"code\":\"dan\",\"indix\":9,\"initial\":\"D\",\"showType\":2,\"text\":\"丹麦语\"}," +
                    "{\"bgType\":2,\"code\":\"de\",\"indix\":9,\"initial\":\"D\",\"showType\":2,\"text\":\"德语\"}," +
                    "{\"bgType\":2,\"code\":\"tat\",\"indix\":9,\"initial\":\"D\",\"showType\":2,\"text\":\"鞑靼语\"}," +
                    "{\"bgType\":2,\"code\":\"sha\",\"indix\":9,\"initial\":\"D\",\"showType\":2,\"text\":\"掸语\"}," +
                    "{\"bgType\":2,\"code\":\"tet\",\"indix\":9,\"initial\":\"D\",\"showType\":2,\"text\":\"德顿语\"}," +
                    "{\"bgType\":2,\"code\":\"div\",\"indix\":9,\"initial\":\"D\",\"showType\":2,\"text\":\"迪维希语\"}," +
                    "{\"bgType\":3,\"code\":\"log\",\"indix\":9,\"initial\":\"D\",\"showType\":2,\"text\":\"低地德语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"E\"}," +
                    "{\"bgType\":4,\"code\":\"ru\",\"indix\":9,\"initial\":\"E\",\"showType\":2,\"text\":\"俄语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"F\"}," +
                    "{\"bgType\":1,\"code\":\"fra\",\"indix\":9,\"initial\":\"F\",\"showType\":2,\"text\":\"法语\"}," +
                    "{\"bgType\":2,\"code\":\"fil\",\"indix\":9,\"initial\":\"F\",\"showType\":2,\"text\":\"菲律宾语\"}," +
                    "{\"bgType\":2,\"code\":\"fin\",\"indix\":9,\"initial\":\"F\",\"showType\":2,\"text\":\"芬兰语\"}," +
                    "{\"bgType\":2,\"code\":\"san\",\"indix\":9,\"initial\":\"F\",\"showType\":2,\"text\":\"梵语\"}," +
                    "{\"bgType\":2,\"code\":\"fri\",\"indix\":9,\"initial\":\"F\",\"showType\":2,\"text\":\"弗留利语\"}," +
                    "{\"bgType\":2,\"code\":\"ful\",\"indix\":9,\"initial\":\"F\",\"showType\":2,\"text\":\"富拉尼语\"}," +
                    "{\"bgType\":3,\"code\":\"fao\",\"indix\":9,\"initial\":\"F\",\"showType\":2,\"text\":\"法罗语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"G\"}," +
                    "{\"bgType\":1,\"code\":\"gla\",\"indix\":9,\"initial\":\"G\",\"showType\":2,\"text\":\"盖尔语\"}," +
                    "{\"bgType\":2,\"code\":\"kon\",\"indix\":9,\"initial\":\"G\",\"showType\":2,\"text\":\"刚果语\"}," +
                    "{\"bgType\":2,\"code\":\"ups\",\"indix\":9,\"initial\":\"G\",\"showType\":2,\"text\":\"高地索布语\"}," +
                    "{\"bgType\":2,\"code\":\"hkm\",\"indix\":9,\"initial\":\"G\",\"showType\":2,\"text\":\"高棉语\"}," +
                    "{\"bgType\":2,\"code\":\"kal\",\"indix\":9,\"initial\":\"G\",\"showType\":2,\"text\":\"格陵兰语\"}," +
                    "{\"bgType\":2,\"code\":\"geo\",\"indix\":9,\"initial\":\"G\",\"showType\":2,\"text\":\"格鲁吉亚语\"}," +
                    "{\"bgType\":2,\"code\":\"guj\",\"indix\":9,\"initial\":\"G\",\"showType\":2,\"text\":\"古吉拉特语\"}," +
                    "{\"bgType\":2,\"code\":\"gra\",\"indix\":9,\"initial\":\"G\",\"showType\":2,\"text\":\"古希腊语\"}," +
                    "{\"bgType\":3,\"code\":\"eno\",\"indix\":9,\"initial\":\"G\",\"showType\":2,\"text\":\"古英语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"H\"}," +
                    "{\"bgType\":1,\"code\":\"kor\",\"indix\":9,\"initial\":\"H\",\"showType\":2,\"text\":\"韩语\"}," +
                    "{\"bgType\":2,\"code\":\"nl\",\"indix\":9,\"initial\":\"H\",\"showType\":2,\"text\":\"荷兰语\"}," +
                    "{\"bgType\":2,\"code\":\"hup\",\"indix\":9,\"initial\":\"H\",\"showType\":2,\"text\":\"胡帕语\"}," +
                    "{\"bgType\":2,\"code\":\"hak\",\"indix\":9,\"initial\":\"H\",\"showType\":2,\"text\":\"哈卡钦语\"}," +
                    "{\"bgType\":2,\"code\":\"ht\",\"indix\":9,\"initial\":\"H\",\"showType\":2,\"text\":\"海地语\"}," +
                    "{\"bgType\":2,\"code\":\"hau\",\"indix\":9,\"initial\":\"H\",\"showType\":2,\"text\":\"豪萨语\"}," +
                    "{\"bgType\":3,\"code\":\"mot\",\"indix\":9,\"initial\":\"H\",\"showType\":2,\"text\":\"黑山语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"J\"}," +
                    "{\"bgType\":1,\"code\":\"kir\",\"indix\":9,\"initial\":\"J\",\"showType\":2,\"text\":\"吉尔吉斯语\"}," +
                    "{\"bgType\":2,\"code\":\"glg\",\"indix\":9,\"initial\":\"J\",\"showType\":2,\"text\":\"加利西亚语\"}," +
                    "{\"bgType\":2,\"code\":\"frn\",\"indix\":9,\"initial\":\"J\",\"showType\":2,\"text\":\"加拿大法语\"}," +
                    "{\"bgType\":2,\"code\":\"cat\",\"indix\":9,\"initial\":\"J\",\"showType\":2,\"text\":\"加泰罗尼亚语\"}," +
                    "{\"bgType\":3,\"code\":\"cs\",\"indix\":9,\"initial\":\"J\",\"showType\":2,\"text\":\"捷克语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"K\"}," +
                    "{\"bgType\":1,\"code\":\"kab\",\"indix\":9,\"initial\":\"K\",\"showType\":2,\"text\":\"卡拜尔语\"}," +
                    "{\"bgType\":2,\"code\":\"kan\",\"indix\":9,\"initial\":\"K\",\"showType\":2,\"text\":\"卡纳达语\"}," +
                    "{\"bgType\":2,\"code\":\"kau\",\"indix\":9,\"initial\":\"K\",\"showType\":2,\"text\":\"卡努里语\"}," +
                    "{\"bgType\":2,\"code\":\"kah\",\"indix\":9,\"initial\":\"K\",\"showType\":2,\"text\":\"卡舒比语\"}," +
                    "{\"bgType\":2,\"code\":\"cor\",\"indix\":9,\"initial\":\"K\",\"showType\":2,\"text\":\"康瓦尔语\"}," +
                    "{\"bgType\":2,\"code\":\"xho\",\"indix\":9,\"initial\":\"K\",\"showType\":2,\"text\":\"科萨语\"}," +
                    "{\"bgType\":2,\"code\":\"cos\",\"indix\":9,\"initial\":\"K\",\"showType\":2,\"text\":\"科西嘉语\"}," +
                    "{\"bgType\":2,\"code\":\"cre\",\"indix\":9,\"initial\":\"K\",\"showType\":2,\"text\":\"克里克语\"}," +
                    "{\"bgType\":2,\"code\":\"cri\",\"indix\":9,\"initial\":\"K\",\"showType\":2,\"text\":\"克里米亚鞑靼语\"}," +
                    "{\"bgType\":2,\"code\":\"kli\",\"indix\":9,\"initial\":\"K\",\"showType\":2,\"text\":\"克林贡语\"}," +
                    "{\"bgType\":2,\"code\":\"hrv\",\"indix\":9,\"initial\":\"K\",\"showType\":2,\"text\":\"克罗地亚语\"}," +
                    "{\"bgType\":2,\"code\":\"que\",\"indix\":9,\"initial\":\"K\",\"showType\":2,\"text\":\"克丘亚语\"}," +
                    "{\"bgType\":2,\"code\":\"kas\",\"indix\":9,\"initial\":\"K\",\"showType\":2,\"text\":\"克什米尔语\"}," +
                    "{\"bgType\":2,\"code\":\"kok\",\"indix\":9,\"initial\":\"K\",\"showType\":2,\"text\":\"孔卡尼语\"}," +
                    "{\"bgType\":3,\"code\":\"kur\",\"indix\":9,\"initial\":\"K\",\"showType\":2,\"text\":\"库尔德语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"L\"}," +
                    "{\"bgType\":1,\"code\":\"lat\",\"indix\":9,\"initial\":\"L\",\"showType\":2,\"text\":\"拉丁语\"}," +
                    "{\"bgType\":2,\"code\":\"lao\",\"indix\":9,\"initial\":\"L\",\"showType\":2,\"text\":\"老挝语\"}," +
                    "{\"bgType\":2,\"code\":\"rom\",\"indix\":9,\"initial\":\"L\",\"showType\":2,\"text\":\"罗马尼亚语\"}," +
                    "{\"bgType\":2,\"code\":\"lag\",\"indix\":9,\"initial\":\"L\",\"showType\":2,\"text\":\"拉特加莱语\"}," +
                    "{\"bgType\":2,\"code\":\"lav\",\"indix\":9,\"initial\":\"L\",\"showType\":2,\"text\":\"拉脱维亚语\"}," +
                    "{\"bgType\":2,\"code\":\"lim\",\"indix\":9,\"initial\":\"L\",\"showType\":2,\"text\":\"林堡语\"}," +
                    "{\"bgType\":2,\"code\":\"lin\",\"indix\":9,\"initial\":\"L\",\"showType\":2,\"text\":\"林加拉语\"}," +
                    "{\"bgType\":2,\"code\":\"lug\",\"indix\":9,\"initial\":\"L\",\"showType\":2,\"text\":\"卢干达语\"}," +
                    "{\"bgType\":2,\"code\":\"ltz\",\"indix\":9,\"initial\":\"L\",\"showType\":2,\"text\":\"卢森堡语\"}," +
                    "{\"bgType\":2,\"code\":\"ruy\",\"indix\":9,\"initial\":\"L\",\"showType\":2,\"text\":\"卢森尼亚语\"}," +
                    "{\"bgType\":2,\"code\":\"kin\",\"indix\":9,\"initial\":\"L\",\"showType\":2,\"text\":\"卢旺达语\"}," +
                    "{\"bgType\":2,\"code\":\"lit\",\"indix\":9,\"initial\":\"L\",\"showType\":2,\"text\":\"立陶宛语\"}," +
                    "{\"bgType\":2,\"code\":\"roh\",\"indix\":9,\"initial\":\"L\",\"showType\":2,\"text\":\"罗曼什语\"}," +
                    "{\"bgType\":2,\"code\":\"ro\",\"indix\":9,\"initial\":\"L\",\"showType\":2,\"text\":\"罗姆语\"}," +
                    "{\"bgType\":3,\"code\":\"loj\",\"indix\":9,\"initial\":\"L\",\"showType\":2,\"text\":\"逻辑语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"M\"}," +
                    "{\"bgType\":1,\"code\":\"may\",\"indix\":9,\"initial\":\"M\",\"showType\":2,\"text\":\"马来语\"}," +
                    "{\"bgType\":2,\"code\":\"bur\",\"indix\":9,\"initial\":\"M\",\"showType\":2,\"text\":\"缅甸语\"}," +
                    "{\"bgType\":2,\"code\":\"mar\",\"indix\":9,\"initial\":\"M\",\"showType\":2,\"text\":\"马拉地语\"}," +
                    "{\"bgType\":2,\"code\":\"mg\",\"indix\":9,\"initial\":\"M\",\"showType\":2,\"text\":\"马拉加斯语\"}," +
                    "{\"bgType\":2,\"code\":\"mal\",\"indix\":9,\"initial\":\"M\",\"showType\":2,\"text\":\"马拉雅拉姆语\"}," +
                    "{\"bgType\":2,\"code\":\"mac\",\"indix\":9,\"initial\":\"M\",\"showType\":2,\"text\":\"马其顿语\"}," +
                    "{\"bgType\":2,\"code\":\"mah\",\"indix\":9,\"initial\":\"M\",\"showType\":2,\"text\":\"马绍尔语\"}," +
                    "{\"bgType\":2,\"code\":\"mai\",\"indix\":9,\"initial\":\"M\",\"showType\":2,\"text\":\"迈蒂利语\"}," +
                    "{\"bgType\":2,\"code\":\"glv\",\"indix\":9,\"initial\":\"M\",\"showType\":2,\"text\":\"曼克斯语\"}," +
                    "{\"bgType\":2,\"code\":\"mau\",\"indix\":9,\"initial\":\"M\",\"showType\":2,\"text\":\"毛里求斯克里奥尔语\"}," +
                    "{\"bgType\":2,\"code\":\"mao\",\"indix\":9,\"initial\":\"M\",\"showType\":2,\"text\":\"毛利语\"}," +
                    "{\"bgType\":2,\"code\":\"ben\",\"indix\":9,\"initial\":\"M\",\"showType\":2,\"text\":\"孟加拉语\"}," +
                    "{\"bgType\":2,\"code\":\"mlt\",\"indix\":9,\"initial\":\"M\",\"showType\":2,\"text\":\"马耳他语\"}," +
                    "{\"bgType\":3,\"code\":\"hmn\",\"indix\":9,\"initial\":\"M\",\"showType\":2,\"text\":\"苗语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"N\"}," +
                    "{\"bgType\":1,\"code\":\"nor\",\"indix\":9,\"initial\":\"N\",\"showType\":2,\"text\":\"挪威语\"}," +
                    "{\"bgType\":2,\"code\":\"nea\",\"indix\":9,\"initial\":\"N\",\"showType\":2,\"text\":\"那不勒斯语\"}," +
                    "{\"bgType\":2,\"code\":\"nbl\",\"indix\":9,\"initial\":\"N\",\"showType\":2,\"text\":\"南恩德贝莱语\"}," +
                    "{\"bgType\":2,\"code\":\"afr\",\"indix\":9,\"initial\":\"N\",\"showType\":2,\"text\":\"南非荷兰语\"}," +
                    "{\"bgType\":2,\"code\":\"sot\",\"indix\":9,\"initial\":\"N\",\"showType\":2,\"text\":\"南索托语\"}," +
                    "{\"bgType\":3,\"code\":\"nep\",\"indix\":9,\"initial\":\"N\",\"showType\":2,\"text\":\"尼泊尔语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"P\"}," +
                    "{\"bgType\":1,\"code\":\"pt\",\"indix\":9,\"initial\":\"P\",\"showType\":2,\"text\":\"葡萄牙语\"}," +
                    "{\"bgType\":2,\"code\":\"pan\",\"indix\":9,\"initial\":\"P\",\"showType\":2,\"text\":\"旁遮普语\"}," +
                    "{\"bgType\":2,\"code\":\"pap\",\"indix\":9,\"initial\":\"P\",\"showType\":2,\"text\":\"帕皮阿门托语\"}," +
                    "{\"bgType\":3,\"code\":\"pus\",\"indix\":9,\"initial\":\"P\",\"showType\":2,\"text\":\"普什图语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"Q\"}," +
                    "{\"bgType\":1,\"code\":\"nya\",\"indix\":9,\"initial\":\"Q\",\"showType\":2,\"text\":\"齐切瓦语\"}," +
                    "{\"bgType\":2,\"code\":\"twi\",\"indix\":9,\"initial\":\"Q\",\"showType\":2,\"text\":\"奇维语\"}," +
                    "{\"bgType\":3,\"code\":\"chr\",\"indix\":9,\"initial\":\"Q\",\"showType\":2,\"text\":\"切罗基语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"R\"}," +
                    "{\"bgType\":1,\"code\":\"jp\",\"indix\":9,\"initial\":\"R\",\"showType\":2,\"text\":\"日语\"}," +
                    "{\"bgType\":3,\"code\":\"swe\",\"indix\":9,\"initial\":\"R\",\"showType\":2,\"text\":\"瑞典语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"S\"}," +
                    "{\"bgType\":1,\"code\":\"srd\",\"indix\":9,\"initial\":\"S\",\"showType\":2,\"text\":\"萨丁尼亚语\"}," +
                    "{\"bgType\":2,\"code\":\"sm\",\"indix\":9,\"initial\":\"S\",\"showType\":2,\"text\":\"萨摩亚语\"}," +
                    "{\"bgType\":2,\"code\":\"sec\",\"indix\":9,\"initial\":\"S\",\"showType\":2,\"text\":\"塞尔维亚-克罗地亚语\"}," +
                    "{\"bgType\":2,\"code\":\"srp\",\"indix\":9,\"initial\":\"S\",\"showType\":2,\"text\":\"塞尔维亚语\"}," +
                    "{\"bgType\":2,\"code\":\"sol\",\"indix\":9,\"initial\":\"S\",\"showType\":2,\"text\":\"桑海语\"}," +
                    "{\"bgType\":2,\"code\":\"sin\",\"indix\":9,\"initial\":\"S\",\"showType\":2,\"text\":\"僧伽罗语\"}," +
                    "{\"bgType\":2,\"code\":\"epo\",\"indix\":9,\"initial\":\"S\",\"showType\":2,\"text\":\"世界语\"}," +
                    "{\"bgType\":2,\"code\":\"nob\",\"indix\":9,\"initial\":\"S\",\"showType\":2,\"text\":\"书面挪威语\"}," +
                    "{\"bgType\":2,\"code\":\"sk\",\"indix\":9,\"initial\":\"S\",\"showType\":2,\"text\":\"斯洛伐克语\"}," +
                    "{\"bgType\":2,\"code\":\"slo\",\"indix\":9,\"initial\":\"S\",\"showType\":2,\"text\":\"斯洛文尼亚语\"}," +
                    "{\"bgType\":2,\"code\":\"swa\",\"indix\":9,\"initial\":\"S\",\"showType\":2,\"text\":\"斯瓦希里语\"}," +
                    "{\"bgType\":2,\"code\":\"som\",\"indix\":9,\"initial\":\"S\",\"showType\":2,\"text\":\"索马里语\"}," +
                    "{\"bgType\":3,\"code\":\"src\",\"indix\":9,\"initial\":\"S\",\"showType\":2,\"text\":\"塞尔维亚语（西里尔）\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"T\"}," +
                    "{\"bgType\":1,\"code\":\"th\",\"indix\":9,\"initial\":\"T\",\"showType\":2,\"text\":\"泰语\"}," +
                    "{\"bgType\":2,\"code\":\"tr\",\"indix\":9,\"initial\":\"T\",\"showType\":2,\"text\":\"土耳其语\"}," +
                    "{\"bgType\":2,\"code\":\"tgk\",\"indix\":9,\"initial\":\"T\",\"showType\":2,\"text\":\"塔吉克语\"}," +
                    "{\"bgType\":2,\"code\":\"tam\",\"indix\":9,\"initial\":\"T\",\"showType\":2,\"text\":\"泰米尔语\"}," +
                    "{\"bgType\":2,\"code\":\"tgl\",\"indix\":9,\"initial\":\"T\",\"showType\":2,\"text\":\"他加禄语\"}," +
                    "{\"bgType\":2,\"code\":\"tir\",\"indix\":9,\"initial\":\"T\",\"showType\":2,\"text\":\"提格利尼亚语\"}," +
                    "{\"bgType\":2,\"code\":\"tel\",\"indix\":9,\"initial\":\"T\",\"showType\":2,\"text\":\"泰卢固语\"}," +
                    "{\"bgType\":2,\"code\":\"tua\",\"indix\":9,\"initial\":\"T\",\"showType\":2,\"text\":\"突尼斯阿拉伯语\"}," +
                    "{\"bgType\":3,\"code\":\"tuk\",\"indix\":9,\"initial\":\"T\",\"showType\":2,\"text\":\"土库曼语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"W\"}," +
                    "{\"bgType\":1,\"code\":\"ukr\",\"indix\":9,\"initial\":\"W\",\"showType\":2,\"text\":\"乌克兰语\"}," +
                    "{\"bgType\":2,\"code\":\"wln\",\"indix\":9,\"initial\":\"W\",\"showType\":2,\"text\":\"瓦隆语\"}," +
                    "{\"bgType\":2,\"code\":\"wel\",\"indix\":9,\"initial\":\"W\",\"showType\":2,\"text\":\"威尔士语\"}," +
                    "{\"bgType\":2,\"code\":\"ven\",\"indix\":9,\"initial\":\"W\",\"showType\":2,\"text\":\"文达语\"}," +
                    "{\"bgType\":2,\"code\":\"wol\",\"indix\":9,\"initial\":\"W\",\"showType\":2,\"text\":\"沃洛夫语\"}," +
                    "{\"bgType\":3,\"code\":\"urd\",\"indix\":9,\"initial\":\"W\",\"showType\":2,\"text\":\"乌尔都语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"X\"}," +
                    "{\"bgType\":1,\"code\":\"spa\",\"indix\":9,\"initial\":\"X\",\"showType\":2,\"text\":\"西班牙语\"}," +
                    "{\"bgType\":2,\"code\":\"heb\",\"indix\":9,\"initial\":\"X\",\"showType\":2,\"text\":\"希伯来语\"}," +
                    "{\"bgType\":2,\"code\":\"el\",\"indix\":9,\"initial\":\"X\",\"showType\":2,\"text\":\"希腊语\"}," +
                    "{\"bgType\":2,\"code\":\"hu\",\"indix\":9,\"initial\":\"X\",\"showType\":2,\"text\":\"匈牙利语\"}," +
                    "{\"bgType\":2,\"code\":\"fry\",\"indix\":9,\"initial\":\"X\",\"showType\":2,\"text\":\"西弗里斯语\"}," +
                    "{\"bgType\":2,\"code\":\"sil\",\"indix\":9,\"initial\":\"X\",\"showType\":2,\"text\":\"西里西亚语\"}," +
                    "{\"bgType\":2,\"code\":\"hil\",\"indix\":9,\"initial\":\"X\",\"showType\":2,\"text\":\"希利盖农语\"}," +
                    "{\"bgType\":2,\"code\":\"los\",\"indix\":9,\"initial\":\"X\",\"showType\":2,\"text\":\"下索布语\"}," +
                    "{\"bgType\":2,\"code\":\"haw\",\"indix\":9,\"initial\":\"X\",\"showType\":2,\"text\":\"夏威夷语\"}," +
                    "{\"bgType\":2,\"code\":\"nno\",\"indix\":9,\"initial\":\"X\",\"showType\":2,\"text\":\"新挪威语\"}," +
                    "{\"bgType\":2,\"code\":\"nqo\",\"indix\":9,\"initial\":\"X\",\"showType\":2,\"text\":\"西非书面语\"}," +
                    "{\"bgType\":2,\"code\":\"snd\",\"indix\":9,\"initial\":\"X\",\"showType\":2,\"text\":\"信德语\"}," +
                    "{\"bgType\":2,\"code\":\"sna\",\"indix\":9,\"initial\":\"X\",\"showType\":2,\"text\":\"修纳语\"}," +
                    "{\"bgType\":2,\"code\":\"ceb\",\"indix\":9,\"initial\":\"X\",\"showType\":2,\"text\":\"宿务语\"}," +
                    "{\"bgType\":2,\"code\":\"syr\",\"indix\":9,\"initial\":\"X\",\"showType\":2,\"text\":\"叙利亚语\"}," +
                    "{\"bgType\":3,\"code\":\"sun\",\"indix\":9,\"initial\":\"X\",\"showType\":2,\"text\":\"巽他语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"Y\"}," +
                    "{\"bgType\":1,\"code\":\"en\",\"indix\":9,\"initial\":\"Y\",\"showType\":2,\"text\":\"英语\"}," +
                    "{\"bgType\":2,\"code\":\"hi\",\"indix\":9,\"initial\":\"Y\",\"showType\":2,\"text\":\"印地语\"}," +
                    "{\"bgType\":2,\"code\":\"id\",\"indix\":9,\"initial\":\"Y\",\"showType\":2,\"text\":\"印尼语\"}," +
                    "{\"bgType\":2,\"code\":\"it\",\"indix\":9,\"initial\":\"Y\",\"showType\":2,\"text\":\"意大利语\"}," +
                    "{\"bgType\":2,\"code\":\"vie\",\"indix\":9,\"initial\":\"Y\",\"showType\":2,\"text\":\"越南语\"}," +
                    "{\"bgType\":2,\"code\":\"yid\",\"indix\":9,\"initial\":\"Y\",\"showType\":2,\"text\":\"意第绪语\"}," +
                    "{\"bgType\":2,\"code\":\"ina\",\"indix\":9,\"initial\":\"Y\",\"showType\":2,\"text\":\"因特语\"}," +
                    "{\"bgType\":2,\"code\":\"ach\",\"indix\":9,\"initial\":\"Y\",\"showType\":2,\"text\":\"亚齐语\"}," +
                    "{\"bgType\":2,\"code\":\"ing\",\"indix\":9,\"initial\":\"Y\",\"showType\":2,\"text\":\"印古什语\"}," +
                    "{\"bgType\":2,\"code\":\"ibo\",\"indix\":9,\"initial\":\"Y\",\"showType\":2,\"text\":\"伊博语\"}," +
                    "{\"bgType\":2,\"code\":\"ido\",\"indix\":9,\"initial\":\"Y\",\"showType\":2,\"text\":\"伊多语\"}," +
                    "{\"bgType\":2,\"code\":\"yor\",\"indix\":9,\"initial\":\"Y\",\"showType\":2,\"text\":\"约鲁巴语\"}," +
                    "{\"bgType\":2,\"code\":\"arm\",\"indix\":9,\"initial\":\"Y\",\"showType\":2,\"text\":\"亚美尼亚语\"}," +
                    "{\"bgType\":3,\"code\":\"iku\",\"indix\":9,\"initial\":\"Y\",\"showType\":2,\"text\":\"伊努克提图特语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"Z\"}," +
                    "{\"bgType\":1,\"code\":\"zh\",\"indix\":9,\"initial\":\"Z\",\"showType\":2,\"text\":\"中文(简体)\"}," +
                    "{\"bgType\":2,\"code\":\"cht\",\"indix\":9,\"initial\":\"Z\",\"showType\":2,\"text\":\"中文(繁体)\"}," +
                    "{\"bgType\":2,\"code\":\"wyw\",\"indix\":9,\"initial\":\"Z\",\"showType\":2,\"text\":\"中文(文言文)\"}," +
                    "{\"bgType\":2,\"code\":\"yue\",\"indix\":9,\"initial\":\"Z\",\"showType\":2,\"text\":\"中文(粤语)\"}," +
                    "{\"bgType\":2,\"code\":\"zaz\",\"indix\":9,\"initial\":\"Z\",\"showType\":2,\"text\":\"扎扎其语\"}," +
                    "{\"bgType\":2,\"code\":\"frm\",\"indix\":9,\"initial\":\"Z\",\"showType\":2,\"text\":\"中古法语\"}," +
                    "{\"bgType\":2,\"code\":\"zul\",\"indix\":9,\"initial\":\"Z\",\"showType\":2,\"text\":\"祖鲁语\"}," +
                    "{\"bgType\":3,\"code\":\"jav\",\"indix\":9,\"initial\":\"Z\",\"showType\":2,\"text\":\"爪哇语\"}]"

        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds LanguageChangeActBean objects rather than untyped maps. The string is a constant,
        // so every call yields an equal list of new objects, with rows in the same order as in the
        // JSON. That order is the order the rows appear in, because nothing here sorts or groups
        // them.
        return GsonUtils.fromJson(json, object:TypeToken<List<LanguageChangeActBean>>(){}.type)
    }

    /**
     * Returns the image table with the "auto" row first. Apart from that one row, it matches
     * getImageTransDataEnList entry for entry. Repeated codes carry the same indix in both of
     * their places here, such as de 12, fra 6 and jp 4. In getFileTransDataList, by contrast, a
     * lettered repeat is set to 9.
     */
    fun getImageTransDataList(): List<LanguageChangeActBean> {
        // Because "auto" takes the first slot in the opening section, zh drops from bgType 1 to 2
        // here, while in getImageTransDataEnList zh is 1. The position rule otherwise holds as in
        // the file table. For example, X has spa 1, el 2 and hu 3, and B, E, F, L, M, P, T and Z
        // each have a single row marked 4. Editing one of the two image tables without the other
        // makes them drift apart, apart from the intended "auto" row.
        val json =
            "[{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"常用语言\"}," +
                    "{\"bgType\":1,\"code\":\"auto\",\"indix\":1,\"initial\":\"Z\",\"showType\":2,\"text\":\"自动检测\"}," +
                    "{\"bgType\":2,\"code\":\"zh\",\"indix\":1,\"initial\":\"Z\",\"showType\":2,\"text\":\"中文\"}," +
                    "{\"bgType\":2,\"code\":\"en\",\"indix\":2,\"initial\":\"Y\",\"showType\":2,\"text\":\"英语\"}," +
                    "{\"bgType\":2,\"code\":\"jp\",\"indix\":4,\"initial\":\"R\",\"showType\":2,\"text\":\"日语\"}," +
                    "{\"bgType\":2,\"code\":\"de\",\"indix\":12,\"initial\":\"D\",\"showType\":2,\"text\":\"德语\"}," +
                    "{\"bgType\":3,\"code\":\"fra\",\"indix\":6,\"initial\":\"F\",\"showType\":2,\"text\":\"法语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"B\"}," +
                    "{\"bgType\":4,\"code\":\"pl\",\"indix\":16,\"initial\":\"B\",\"showType\":2,\"text\":\"波兰语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"D\"}," +
                    "{\"bgType\":1,\"code\":\"de\",\"indix\":12,\"initial\":\"D\",\"showType\":2,\"text\":\"德语\"}," +
                    "{\"bgType\":3,\"code\":\"dan\",\"indix\":18,\"initial\":\"D\",\"showType\":2,\"text\":\"丹麦语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"E\"}," +
                    "{\"bgType\":4,\"code\":\"ru\",\"indix\":10,\"initial\":\"E\",\"showType\":2,\"text\":\"俄语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"F\"}," +
                    "{\"bgType\":4,\"code\":\"fra\",\"indix\":6,\"initial\":\"F\",\"showType\":2,\"text\":\"法语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"H\"}," +
                    "{\"bgType\":1,\"code\":\"kor\",\"indix\":5,\"initial\":\"H\",\"showType\":2,\"text\":\"韩语\"}," +
                    "{\"bgType\":3,\"code\":\"nl\",\"indix\":15,\"initial\":\"H\",\"showType\":2,\"text\":\"荷兰语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"L\"}," +
                    "{\"bgType\":4,\"code\":\"rom\",\"indix\":21,\"initial\":\"L\",\"showType\":2,\"text\":\"罗马尼亚语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"M\"}," +
                    "{\"bgType\":4,\"code\":\"may\",\"indix\":29,\"initial\":\"M\",\"showType\":2,\"text\":\"马来语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"P\"}," +
                    "{\"bgType\":4,\"code\":\"pt\",\"indix\":11,\"initial\":\"P\",\"showType\":2,\"text\":\"葡萄牙语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"R\"}," +
                    "{\"bgType\":1,\"code\":\"jp\",\"indix\":4,\"initial\":\"R\",\"showType\":2,\"text\":\"日语\"}," +
                    "{\"bgType\":3,\"code\":\"swe\",\"indix\":22,\"initial\":\"R\",\"showType\":2,\"text\":\"瑞典语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"T\"}," +
                    "{\"bgType\":4,\"code\":\"tr\",\"indix\":43,\"initial\":\"T\",\"showType\":2,\"text\":\"土耳其语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"X\"}," +
                    "{\"bgType\":1,\"code\":\"spa\",\"indix\":7,\"initial\":\"X\",\"showType\":2,\"text\":\"西班牙语\"}," +
                    "{\"bgType\":2,\"code\":\"el\",\"indix\":14,\"initial\":\"X\",\"showType\":2,\"text\":\"希腊语\"}," +
                    "{\"bgType\":3,\"code\":\"hu\",\"indix\":23,\"initial\":\"X\",\"showType\":2,\"text\":\"匈牙利语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"Y\"}," +
                    "{\"bgType\":1,\"code\":\"en\",\"indix\":2,\"initial\":\"Y\",\"showType\":2,\"text\":\"英语\"}," +
                    "{\"bgType\":2,\"code\":\"it\",\"indix\":13,\"initial\":\"Y\",\"showType\":2,\"text\":\"意大利语\"}," +
                    "{\"bgType\":3,\"code\":\"id\",\"indix\":25,\"initial\":\"Y\",\"showType\":2,\"text\":\"印度尼西亚语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"Z\"}," +
                    "{\"bgType\":4,\"code\":\"zh\",\"indix\":1,\"initial\":\"Z\",\"showType\":2,\"text\":\"中文\"}]"

        // Same TypeToken-based parse as the other builders, giving a new list each call. No row
        // here is filtered or deduplicated, so zh, en, jp, de and fra each appear twice in the
        // result.
        return GsonUtils.fromJson(json, object:TypeToken<List<LanguageChangeActBean>>(){}.type)
    }

    /**
     * Returns the image table without an "auto" entry. cnSupperList3 takes the variant with
     * "auto", and enSuppertList2 takes this one, so the two fields differ only in that first
     * language row and in zh's bgType.
     */
    fun getImageTransDataEnList(): List<LanguageChangeActBean> {
        // The opening section runs zh (1), en, jp and de (2), then fra (3). The lettered sections
        // that follow are identical to those in getImageTransDataList, including their indix
        // values. For example, R holds jp with indix 4 and swe with indix 22, and Y holds en 2, it
        // 13 and id 25.
        val json =
            "[{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"常用语言\"}," +
                    "{\"bgType\":1,\"code\":\"zh\",\"indix\":1,\"initial\":\"Z\",\"showType\":2,\"text\":\"中文\"}," +
                    "{\"bgType\":2,\"code\":\"en\",\"indix\":2,\"initial\":\"Y\",\"showType\":2,\"text\":\"英语\"}," +
                    "{\"bgType\":2,\"code\":\"jp\",\"indix\":4,\"initial\":\"R\",\"showType\":2,\"text\":\"日语\"}," +
                    "{\"bgType\":2,\"code\":\"de\",\"indix\":12,\"initial\":\"D\",\"showType\":2,\"text\":\"德语\"}," +
                    "{\"bgType\":3,\"code\":\"fra\",\"indix\":6,\"initial\":\"F\",\"showType\":2,\"text\":\"法语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"B\"}," +
                    "{\"bgType\":4,\"code\":\"pl\",\"indix\":16,\"initial\":\"B\",\"showType\":2,\"text\":\"波兰语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"D\"}," +
                    "{\"bgType\":1,\"code\":\"de\",\"indix\":12,\"initial\":\"D\",\"showType\":2,\"text\":\"德语\"}," +
                    "{\"bgType\":3,\"code\":\"dan\",\"indix\":18,\"initial\":\"D\",\"showType\":2,\"text\":\"丹麦语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"E\"}," +
                    "{\"bgType\":4,\"code\":\"ru\",\"indix\":10,\"initial\":\"E\",\"showType\":2,\"text\":\"俄语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"F\"}," +
                    "{\"bgType\":4,\"code\":\"fra\",\"indix\":6,\"initial\":\"F\",\"showType\":2,\"text\":\"法语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"H\"}," +
                    "{\"bgType\":1,\"code\":\"kor\",\"indix\":5,\"initial\":\"H\",\"showType\":2,\"text\":\"韩语\"}," +
                    "{\"bgType\":3,\"code\":\"nl\",\"indix\":15,\"initial\":\"H\",\"showType\":2,\"text\":\"荷兰语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"L\"}," +
                    "{\"bgType\":4,\"code\":\"rom\",\"indix\":21,\"initial\":\"L\",\"showType\":2,\"text\":\"罗马尼亚语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"M\"}," +
                    "{\"bgType\":4,\"code\":\"may\",\"indix\":29,\"initial\":\"M\",\"showType\":2,\"text\":\"马来语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"P\"}," +
                    "{\"bgType\":4,\"code\":\"pt\",\"indix\":11,\"initial\":\"P\",\"showType\":2,\"text\":\"葡萄牙语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"R\"}," +
                    "{\"bgType\":1,\"code\":\"jp\",\"indix\":4,\"initial\":\"R\",\"showType\":2,\"text\":\"日语\"}," +
                    "{\"bgType\":3,\"code\":\"swe\",\"indix\":22,\"initial\":\"R\",\"showType\":2,\"text\":\"瑞典语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"T\"}," +
                    "{\"bgType\":4,\"code\":\"tr\",\"indix\":43,\"initial\":\"T\",\"showType\":2,\"text\":\"土耳其语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"X\"}," +
                    "{\"bgType\":1,\"code\":\"spa\",\"indix\":7,\"initial\":\"X\",\"showType\":2,\"text\":\"西班牙语\"}," +
                    "{\"bgType\":2,\"code\":\"el\",\"indix\":14,\"initial\":\"X\",\"showType\":2,\"text\":\"希腊语\"}," +
                    "{\"bgType\":3,\"code\":\"hu\",\"indix\":23,\"initial\":\"X\",\"showType\":2,\"text\":\"匈牙利语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"Y\"}," +
                    "{\"bgType\":1,\"code\":\"en\",\"indix\":2,\"initial\":\"Y\",\"showType\":2,\"text\":\"英语\"}," +
                    "{\"bgType\":2,\"code\":\"it\",\"indix\":13,\"initial\":\"Y\",\"showType\":2,\"text\":\"意大利语\"}," +
                    "{\"bgType\":3,\"code\":\"id\",\"indix\":25,\"initial\":\"Y\",\"showType\":2,\"text\":\"印度尼西亚语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"Z\"}," +
                    "{\"bgType\":4,\"code\":\"zh\",\"indix\":1,\"initial\":\"Z\",\"showType\":2,\"text\":\"中文\"}]"

        // Parsed the same way as its siblings. The result has no "auto" row, so every language
        // row's code is a concrete code.
        return GsonUtils.fromJson(json, object:TypeToken<List<LanguageChangeActBean>>(){}.type)
    }


    /**
     * Returns the smallest table: two languages, each listed twice. The opening section has zh as
     * bgType 1 and en as bgType 3. This follows the position rule for a two-row section, with no
     * middle row. Each language then appears once more under its own heading, marked 4, because it
     * is alone there.
     */
    fun getCnEnListData(): List<LanguageChangeActBean> {
        // Seven rows in total: the opening heading, zh, en, heading Y, en, heading Z, zh. Here
        // each language's indix matches in its repeated rows (zh 1, en 2), and its initial matches
        // the heading under which it repeats.
        val json =
            "[{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"常用语言\"}," +
                    "{\"bgType\":1,\"code\":\"zh\",\"indix\":1,\"initial\":\"Z\",\"showType\":2,\"text\":\"中文\"}," +
                    "{\"bgType\":3,\"code\":\"en\",\"indix\":2,\"initial\":\"Y\",\"showType\":2,\"text\":\"英语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"Y\"}," +
                    "{\"bgType\":4,\"code\":\"en\",\"indix\":2,\"initial\":\"Y\",\"showType\":2,\"text\":\"英语\"}," +
                    "{\"bgType\":0,\"code\":\"title\",\"indix\":0,\"initial\":\"无\",\"showType\":1,\"text\":\"Z\"}," +
                    "{\"bgType\":4,\"code\":\"zh\",\"indix\":1,\"initial\":\"Z\",\"showType\":2,\"text\":\"中文\"}]"

        // Returns a new seven-element list on every call. Setting it into cnSupperList2 always
        // replaces the field's previous reference.
        return GsonUtils.fromJson(json, object:TypeToken<List<LanguageChangeActBean>>(){}.type)
    }

}
