/*
 * Verifies that a fixed set of bundled web assets under the assets "www/" folder still match
 * digests built into the class. check walks the unmodifiable path-to-digest table, turns each
 * encoded key into an asset path, and opens that asset through the supplied AssetManager. It
 * passes the stream to getFileHash, which reads the whole content and returns a lowercase hex
 * SHA-256 string. check then compares that string with the stored value. The first mismatch or
 * unreadable asset ends the check with an exception; only a fully passing run returns a JSON
 * summary.
 */
package com.prinolix.antitampering;

import android.content.res.AssetManager;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Package-private holder of static members only, with no instance state, so concurrent calls share
 * nothing mutable.
 */
class AssetsIntegrity {

    /**
     * Passed to MessageDigest.getInstance for every file, so changing it means regenerating every
     * stored digest, because the comparison is exact string equality.
     */
    final private static String MESSAGE_DIGEST_ALGORITHM = "SHA-256";
    /**
     * Decoded names are joined to this prefix with concat and no separator, so the trailing slash
     * is required: a name such as "a/b.js" becomes "www/a/b.js".
     */
    final private static String ASSETS_BASE_PATH = "www/";

    // Base64-encoded asset paths (relative to www/) mapped to their expected SHA-256 hex digests
    final private static Map<String, String> assetsHashes = Collections.unmodifiableMap(new HashMap<String, String>(87) {{
        // Built once at class load by an anonymous HashMap subclass whose instance initializer
        // calls put. It is then wrapped read-only, so callers cannot add or remove entries. Each
        // value must be 64 lowercase hex characters, the exact format getFileHash produces.
        put("YXNzZXRzL2ZvbnRzL2lvbmljb25zLndvZmY=", "3ea8941034badad25f13591d0efd15468d2db4ed8d47d1bfd1adc9f98c2fcfcc");
        put("YXNzZXRzL2ZvbnRzL2lvbmljb25zLndvZmYy", "4aca51edb6c395f606706787cb1249ba32633715ae5931d62c5898dcb88a3146");
        put("YXNzZXRzL2ljb24vZmF2aWNvbi5pY28=", "fb1f1f8aa65d6e0aa6d44915a57c303412d819aff3320cbbe4ed298755d0ef08");
        put("YXNzZXRzL2ltZ3MvQmFua0xvZ28ucG5n", "6135bee2e1c4ec01e0c8926df4f7898049fbc2d0c9333b7b994908ee74a95696");
        put("YXNzZXRzL2ltZ3MvRG9nZUNvaW5Mb2dvLnBuZw==", "3ddb901544068217ec1f39788ada3321aef93dd2277977c4513a550d1198d98e");
        put("YXNzZXRzL2ltZ3MvZ2lmdF93aGl0ZS5wbmc=", "061b1d49d485333ee45b77ef1f66b4e9c5be0479152079622cd6479c734a9b64");
        put("YXNzZXRzL2ltZ3MvZ2lmdF93aGl0ZTEucG5n", "aaa7d9883f4f21b599de6d3df7544fe95bbfc295825f67fa4086009dbf5f138b");
        put("YXNzZXRzL2ltZ3MvT3Blbi1HaWZ0LmpwZw==", "99e0dc0a760dde8c7ed9a503311535c17e92b5b32ed9ef0590eafa4ce4b2dc9d");
        put("YXNzZXRzL2ltZ3MvUGF5ZWVyLnBuZw==", "3d73ae4d3994076e1fa94be34fe7e5b91a517416541a535bf7330d0af0a86fb6");
        put("YXNzZXRzL2ltZ3MvUGF5dG1Mb2dvLnBuZw==", "42d3a66027e0796c43e560cdf312a206c3e65f483b4b47505853f4502adc5eea");
        put("YXNzZXRzL2ltZ3MvUGVyZmVjdE1vbmV5TG9nby5wbmc=", "272c03da5fa983ae76030183a71c3a3a4177f02f2b46abb244b3f85ee4c108d8");
        put("YXNzZXRzL2ltZ3MvUGVyZmVjdE1vbmV5TG9nbzIucG5n", "d1fd4d35ebcfbdd8dc63152031995b90ddd39a6fe13b24d3c8f8c615aa368da8");
        put("YXNzZXRzL2ltZ3MvdXNlci5wbmc=", "c96c2dc6cb575255e9cb6ef4500200f23f03fce1aa3345250445bb88b1b8752b");
        put("YnVpbGQvMC5qcw==", "53a7f3caafd9d0bcd4f53bb8bb208910a1753936456fef8e5025bca2bda57d41");
        put("YnVpbGQvMS5qcw==", "ff5705f6ee4c417203018226c52a90d107bbf0c4714283333a8bd7b1032c13fb");
        put("YnVpbGQvMTAuanM=", "f2c4e78874bdd4d1c05bd1423b03781f27936f9d3ad9e2b862c3268c4114c24c");
        put("YnVpbGQvMTEuanM=", "1c94fe679d5b4157fa625ebbb4964801eaed68aa00f2f2d5b5457973eef20c6d");
        put("YnVpbGQvMTIuanM=", "d94d6e6cf694f67152e6733bcaaf3067539287b2d0a3bd80a2e22955c259f670");
        put("YnVpbGQvMTMuanM=", "567485b23860c376a1f9cb322e6d86edb0120aefc8a2a6d2e9d6bc5c63854503");
        put("YnVpbGQvMTQuanM=", "97be552c65220d497e8593c80e8575f6f8d38d110b477ff5216c84876ad7c908");
        put("YnVpbGQvMTUuanM=", "c53393bfe8c16ecab62c0610f8c1cdc40b4cd111598f3f6087f2d8bbe3d09f78");
        put("YnVpbGQvMTYuanM=", "8cd4283c32205302bc655230a7b9850bb1023910e34eb57dc33d230d483e3f96");
        put("YnVpbGQvMTcuanM=", "380b1ebc2e12c5cd8058157a51c403e639c00b725434ed8f077c4b2f31eb7b32");
        put("YnVpbGQvMTguanM=", "5cfb2380f51c1328990a986d5383a3ae94a2bbd66b7b0f8e676086cc4199ca6e");
        put("YnVpbGQvMTkuanM=", "34a1f8c61b6ec5dce060b66f4bf6a7b4d6f7599fbb7704558204b455eac28b70");
        put("YnVpbGQvMi5qcw==", "b545cb4d8ec22b81e6644f35958b8191a1d9ed6e42be64651977671c99a2afc7");
        put("YnVpbGQvMjAuanM=", "c0ce675bd8bb3a9926f0e17d4c6ff50b744b39e752483d049cac0791f6bb939b");
        put("YnVpbGQvMjEuanM=", "4c1568bd8e45f4b855227df6edba0794dfa895d333a125f63b9867c300de1019");
        put("YnVpbGQvMy5qcw==", "cbef4525f7f402d3facafab10824d9c641915bc429bf7a3be7515999b2bf003b");
        put("YnVpbGQvNC5qcw==", "f5dee5d0769c882db3dd7e05ec898fe76ee420d69d263c44f7f87474036219ce");
        put("YnVpbGQvNS5qcw==", "a4e80516cc6cd1421fe0d5efcaf1f6122faa961a1dc0d6ef99973b15c90ffac2");
        put("YnVpbGQvNi5qcw==", "d25d0aa79279f64609230c17481c216105a0430a8b5fd59a60a8b578c190cbdd");
        put("YnVpbGQvNy5qcw==", "0deb9cfc7de5f8547918b3664f6b780b2314f173906d4955883b8cf905c70539");
        put("YnVpbGQvOC5qcw==", "e935b5651fbb92a1f19826514dca2ba5f77cb0d7698714b1cefc6ebb41916654");
        put("YnVpbGQvOS5qcw==", "156cfb3e47b1f260f27dd752ad0dd34c2b6f156a4e62fa830cb62e9f9396eb8f");
        put("YnVpbGQvbWFpbi5jc3M=", "85ba9098a8599a684ef3f34204352ca1bf1e1c94bb535da5d624368061d3d283");
        put("YnVpbGQvbWFpbi5qcw==", "e70df169d243e00837ac62c5e608eb0a01cfe61f6285a7665b83677e28a445ca");
        put("YnVpbGQvcG9seWZpbGxzLmpz", "889d0b7ea85f8d44dfc8307167db5b61b6d14ffb5267e730b2ec3fd0a22ebb79");
        put("YnVpbGQvc3ctdG9vbGJveC5qcw==", "860d7dc41a863a3b243ccef74bcfb24459f0a1da9c1ebc7cb10275bd619982de");
        put("YnVpbGQvdmVuZG9yLmpz", "ad8a27676af0bd78da69bfa04aadd8f215b9ea84b66fe43a36b96d6ec81775aa");
        put("Y29yZG92YS1qcy1zcmMvYW5kcm9pZC9uYXRpdmVhcGlwcm92aWRlci5qcw==", "6b93ab749d3a38c3c1aefd24af7258ee164a7dbd59126be5ee1524951a1ea130");
        put("Y29yZG92YS1qcy1zcmMvYW5kcm9pZC9wcm9tcHRiYXNlZG5hdGl2ZWFwaS5qcw==", "af2dadc21ddb52cc372ef0aef8daefe2648ebb225f492d01e54baea5239aba32");
        put("Y29yZG92YS1qcy1zcmMvZXhlYy5qcw==", "72e84bc4d80d9b0f6e32dc8104dd1f2de7fd35a86a22c370f50c5f971abb264a");
        put("Y29yZG92YS1qcy1zcmMvcGxhdGZvcm0uanM=", "89833028f58dda9d34dba705bd4d8d6fca3afcd01e204dc4a49f8c41867ccc1f");
        put("Y29yZG92YS1qcy1zcmMvcGx1Z2luL2FuZHJvaWQvYXBwLmpz", "04026eaaa24eea8c5108ee67c55872f33f9cec76d38c83e83377ab101522ceb7");
        put("Y29yZG92YS5qcw==", "bb0a8bd1dc9b5cc9a7ce5f6e9df441e7408fa916cc6d219a972bfe6dc8a78d1f");
        put("Y29yZG92YV9wbHVnaW5zLmpz", "1033e6204e9df6ca27b08a6f8e4358fe9c0e4d841526a50dd84add61b637c14c");
        put("aW5kZXguaHRtbA==", "2fbff40456af29aa7798cdb6de6c8bf18c781034fb3080fdf05f1f2a7307ccc8");
        put("bWFuaWZlc3QuanNvbg==", "6e1cb43af71833937398f05353dda8c63f35790b4cdfecf5da5d3c0d32a0e1bb");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1hZG1vYnByby93d3cvQWRNb2IuanM=", "0c2f31b1af491970c8a05479e272a837031e428ed5932399b3671bec100ab108");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1hbnRpdGFtcGVyaW5nL3d3dy9BbnRpVGFtcGVyaW5nLmpz", "601e62a8ab434e8884ecf2b2bb811da79a3f3ed72d3c4bb4bc5a9e3ef1ef9b9c");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1hcHAtdmVyc2lvbi93d3cvQXBwVmVyc2lvblBsdWdpbi5qcw==", "8542c42bfb175d803943e0c419dbb2199953da052d32145cc9b4a8a3d4d633ed");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1jYW1lcmEvd3d3L0NhbWVyYS5qcw==", "fc3a4c66aec5adb5708803db623af5f7479af0d1c63cbb276f06e2f0a8d1dd6b");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1jYW1lcmEvd3d3L0NhbWVyYUNvbnN0YW50cy5qcw==", "c2497e68ef251cd6d7ae5bc751516f6775d69b1279904dd01fd09bd43296da2e");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1jYW1lcmEvd3d3L0NhbWVyYVBvcG92ZXJIYW5kbGUuanM=", "62e93fcf18804e588845500d6b2fb715546c6fe5b5dc6da95e019e2f501c3c45");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1jYW1lcmEvd3d3L0NhbWVyYVBvcG92ZXJPcHRpb25zLmpz", "ad095fbeb06a4a8720b0fb643eacf2b73b18ca6c12ee324769a6ad0ba5c6d05a");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1kZXZpY2Uvd3d3L2RldmljZS5qcw==", "97112d5b4294e902a43ece550abdd986c2c8037c00bb944cc59e16e22ceade01");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9hbmRyb2lkL0ZpbGVTeXN0ZW0uanM=", "9012817d8572d004c94b879e6a48e0723ef7824e3c1cf2479633ec96e885ab04");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9icm93c2VyL2lzQ2hyb21lLmpz", "df371a906e7578ec0043f7f7019a723beba15545016d20bb30cb03f4b5bf17be");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9EaXJlY3RvcnlFbnRyeS5qcw==", "400aa75da0a18878f797e9544c3b3ab1a1c1f03ec9d6e0d5d4dcbc2559f1ae31");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9EaXJlY3RvcnlSZWFkZXIuanM=", "b022a5f20347b0d8313f39c137dd82541101da02703351d26ceb63f7b6ab4825");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9FbnRyeS5qcw==", "1d3aab564baaa383a60fe65eb98515e5fdb9a1a5e716790230c52dd907926223");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9GaWxlLmpz", "bdb2c0a6e4f5e75e05ff66b77cc6c9a4cc4f45c1c6f8069ff9032e516fa224f4");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9GaWxlRW50cnkuanM=", "68607b648c6b6f925e95b9d6fcf5d6f7158b10ac2f6b7a1b19a20a489bcf5b83");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9GaWxlRXJyb3IuanM=", "4bb88d7f4ce5f75fd464d6f1cfcc5720daba4ad117f81401cb8fd7871d8e6b68");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9GaWxlUmVhZGVyLmpz", "52925fb2a0fb90e1beb6f7d7ad69b5e7c9a172a19f08c95ce06334666f4a1943");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9GaWxlU3lzdGVtLmpz", "50339eacc5231dbf415311c39a89c6ba7ad04fd4fc79e19d86b83eb8afe631b0");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9maWxlU3lzdGVtUGF0aHMuanM=", "ea1fe38dd6b50ee2661d3a6d81ffe5d20151236cc42c24f84eaff7d49f3ea2b2");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9maWxlU3lzdGVtcy1yb290cy5qcw==", "270eec1eade10804a85e6beb3ea8c14fa86ea314ca054102a75bfa07935aa750");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9maWxlU3lzdGVtcy5qcw==", "7eb977cfe5ba216dfb66d0cfe7fbe9eb766a5275ea0f045768e528f040e21e05");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9GaWxlVXBsb2FkT3B0aW9ucy5qcw==", "7417b4388dd495f42eb0d6a002539c6a299012f2bb994120b5096a40f2a54475");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9GaWxlVXBsb2FkUmVzdWx0Lmpz", "d86757c1c29c2dc0c68e7616e27ccaf72754bdb77001a5ec3f384d300dfb6ec4");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9GaWxlV3JpdGVyLmpz", "0c0095a64683ed531f0db7144155f678e8715a7086dc9d92352b6eaa8443a62c");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9GbGFncy5qcw==", "35067f41222822b209a48c776467e95a278ad48872d842eb91950f2d327ab688");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9Mb2NhbEZpbGVTeXN0ZW0uanM=", "e8cca19a49b7fef7cac1b308745b29ff8c7f65b2e862ff45bf5db8d275bf8ebd");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9NZXRhZGF0YS5qcw==", "2c651b721a8bcc770230ae5e8849d9da2203f8da8c26f064075318f1fcdba91f");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9Qcm9ncmVzc0V2ZW50Lmpz", "bdfe91b092e5d075baa3c31e8002e8ca3d3d106138cb2d2d8708d3a7761c36aa");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9yZXF1ZXN0RmlsZVN5c3RlbS5qcw==", "bab928906951199f5d0add6ca323b1e3a309da268a0931f3edcf505253f16d4e");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlL3d3dy9yZXNvbHZlTG9jYWxGaWxlU3lzdGVtVVJJLmpz", "dabd7d9f3cf4bef45868395ec5ff990b4828df0e08ef8a0269f9dc4363687b75");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlLXRyYW5zZmVyL3d3dy9GaWxlVHJhbnNmZXIuanM=", "d6687c0b9bfb8834c0dea6e3f2644a37532141e6f3b6c6626ea99402ea7d2702");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1maWxlLXRyYW5zZmVyL3d3dy9GaWxlVHJhbnNmZXJFcnJvci5qcw==", "97a59dd1157f5a098fa66727d14c68337d32d8ddaa3734ca012e0c0fe3025297");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1pb25pYy1rZXlib2FyZC93d3cvYW5kcm9pZC9rZXlib2FyZC5qcw==", "b36d47f06b8487b84c1c9989982be04922edd2dc3896b65fc4746b22c976736e");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1zcGxhc2hzY3JlZW4vd3d3L3NwbGFzaHNjcmVlbi5qcw==", "6129f5f4fd334481bd33175eb13dfb8aa601d56a9754e1485f28e69d39fa7e85");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi1zdGF0dXNiYXIvd3d3L3N0YXR1c2Jhci5qcw==", "25515d7611ff1b48ccffb5340ce7695b50af50db3020671007d5b297246d0813");
        put("cGx1Z2lucy9jb3Jkb3ZhLXBsdWdpbi14LXNvY2lhbHNoYXJpbmcvd3d3L1NvY2lhbFNoYXJpbmcuanM=", "a064c55445f24022b5f6cc4f518325b52a43dfe77b7c08250afb93d4b61dabbd");
        put("cGx1Z2lucy9lczYtcHJvbWlzZS1wbHVnaW4vd3d3L3Byb21pc2UuanM=", "f42216edfe4393bc842bce03f5ebe041ceabc93869b450c9b429c761e3af580a");
        put("c2VydmljZS13b3JrZXIuanM=", "15fd77b84eb16bec65d493a57d91cf66210368108b182b6b7ff70f05c2e42684");
    }});

    /**
     * Returns only when every table entry has been opened, hashed and matched, and otherwise
     * throws. HashMap iteration order is unspecified, so when several assets differ, which one is
     * named in the exception is not fixed. A missing asset makes assets.open throw an IOException,
     * which propagates unchanged rather than being reported as tampering.
     */
    public static JSONObject check(AssetManager assets) throws Exception {
        for(Map.Entry<String,String> entry : assetsHashes.entrySet()) {
            // Keys are decoded with the platform's default Base64 flags and read as UTF-8 text to
            // form the relative asset path.
            byte[] fileNameBytes = Base64.decode(entry.getKey(), Base64.DEFAULT);
            String fileName = new String(fileNameBytes, StandardCharsets.UTF_8);
            String filePath = ASSETS_BASE_PATH.concat(fileName);
            String hash;
            // Try-with-resources closes the asset stream even when reading or hashing throws, so a
            // failed check does not leak the handle.
            try (InputStream file = assets.open(filePath)) {
                hash = getFileHash(file);
            }
            // String.equals is case-sensitive, so stored digests must be lowercase to match
            // getFileHash output. An uppercase digest would fail even for unchanged content.
            if(entry.getValue() == null || !entry.getValue().equals(hash)) {
                // Throwing here stops the loop, so assets later in the iteration are not checked.
                // The message carries the decoded relative name, not the full "www/" path.
                throw new Exception("Content of " + fileName + " has been tampered");
            }
        }
        // Reaching this point means each entry passed, so "count" equals the number of entries
        // verified, which is the table size.
        JSONObject result = new JSONObject();
        result.put("count", assetsHashes.size());
        return result;
    }

    /**
     * Reads the stream to its end into memory before digesting, so memory use grows with the
     * asset's size. The caller owns the stream and closes it; this method does not.
     */
    private static String getFileHash(InputStream file) throws IOException, NoSuchAlgorithmException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The read uses a 16 KiB chunk. read may fill fewer bytes than the chunk holds, so only
        // the first nRead bytes are copied each time, and the loop ends when read returns -1.
        byte[] data = new byte[16384];
        int nRead;
        while ((nRead = file.read(data, 0, data.length)) != -1) {
            buffer.write(data, 0, nRead);
        }
        buffer.flush();

        // A fresh MessageDigest is obtained on each call. Instances keep internal state, so a new
        // one per file keeps separate calls from mixing data.
        MessageDigest digest = MessageDigest.getInstance(MESSAGE_DIGEST_ALGORITHM);
        // digest over the collected bytes returns 32 bytes for SHA-256, which the loop below turns
        // into 64 hex characters.
        byte[] hashBytes = digest.digest(buffer.toByteArray());

        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < hashBytes.length; i++) {
            // Masking with 0xff turns the signed byte into 0..255; for example, byte -1 becomes
            // 255 and prints as "ff". Values below 16 would print as a single digit, such as 0x0a
            // giving "a", so a leading "0" is added to keep two characters per byte and a fixed
            // length of 64.
            if ((0xff & hashBytes[i]) < 0x10) {
                hexString.append("0");
            }
            // Integer.toHexString produces lowercase letters, which sets the case that stored
            // digests must use.
            hexString.append(Integer.toHexString(0xFF & hashBytes[i]));
        }
        // The resulting lowercase hex digest is the string check compares against the table value.
        return new String(hexString);
    }
}
