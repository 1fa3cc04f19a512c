package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): image uploads (app/common/file/upload and uploadFile1, multipart
 * part "file"), kept in memory and served back at files/<id>, and the web pages the app opens (help,
 * agreements, download page) from the seed key "webPages" (path to title and paragraphs). QR pictures:
 * the QR codes the stand-in serves (drawn by zxing) and the fields of the QR code an uploaded photo
 * carries, which the ID and licence recognitions answer (read by standin.QrPicture).
 */

import com.bribeno.ecarseller.standin.QrPicture;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;

import javax.imageio.ImageIO;

class FileHandlers {

    private final StubData data;
    private StubServer server;

    FileHandlers(StubData data) {
        this.data = data;
    }

    void register(StubServer server) {
        this.server = server;
        server.route("app/common/file/upload", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return upload(request, false);
            }
        });
        server.route("app/common/file/uploadFile1", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return upload(request, true);
            }
        });
        for (Map.Entry<String, JsonElement> page : StoreState.object(data, "webPages").entrySet()) {
            server.serve(page.getKey(), "text/html;charset=UTF-8", page(page.getValue().getAsJsonObject()));
        }
    }

    /** The URL of an uploaded file id; anything else (an URL already, or empty) is returned as it is. */
    static String url(StubData data, String id) {
        JsonObject uploads = StoreState.object(data, "uploads");
        return id != null && uploads.has(id) ? uploads.get(id).getAsString() : id;
    }

    /** An ID card photo's fields (front: name, idNumber, address; back: signDate, expiryDate) under the recognitions' keys. */
    static final String[][] ID_CARD = {{"name", "name"}, {"idCard", "idNumber"}, {"idAddress", "address"},
            {"qfDate", "signDate"}, {"sxDate", "expiryDate"}};
    /** A business licence photo's fields under the ERP recognition's keys. */
    static final String[][] LICENCE = {{"dwmc", "单位名称"}, {"shxydm", "社会信用代码"}, {"dz", "地址"}};

    /** The (ASCII) text as a QR code PNG (level M, scale pixels a module, 4-module quiet zone), Base64-encoded. */
    static String qrPng(String text, int scale) {
        try {
            BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0,
                    Collections.singletonMap(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M));
            BufferedImage image = new BufferedImage(qr.getWidth() * scale, qr.getHeight() * scale, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, qr.get(x / scale, y / scale) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The key=value fields of the QR code an uploaded photo carries; null when it is no picture or carries none. */
    static Map<String, String> qrFields(byte[] upload) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(upload));
            return image == null ? null : QrPicture.fields(QrPicture.text(
                    image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth()), image.getWidth(), image.getHeight()));
        } catch (IOException e) {
            return null;
        }
    }

    /** The recognised fields as an answer: each {answer key, photo key} pair, "" for a field the photo lacks. */
    static JsonObject recognised(Map<String, String> fields, String[][] keys) {
        JsonObject answer = new JsonObject();
        for (String[] key : keys) {
            answer.addProperty(key[0], fields.containsKey(key[1]) ? fields.get(key[1]) : "");
        }
        return answer;
    }

    /** upload answers {filePath, img_file_id}; uploadFile1 nests them in data with a media_id. */
    private JsonObject upload(StubServer.Request r, boolean nested) {
        byte[] bytes = r.files.get("file");
        if (bytes == null || bytes.length == 0) {
            return StubServer.fail("请选择上传文件");
        }
        String name = r.field("file");
        String ext = name != null && name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')).toLowerCase() : "";
        String type = ext.equals(".png") ? "image/png" : ext.equals(".jpg") || ext.equals(".jpeg") ? "image/jpeg"
                : ext.equals(".mp4") ? "video/mp4" : "application/octet-stream";
        String id = StoreState.newId("F");
        String path = "files/" + id + ext;
        server.serve(path, type, bytes);
        String url = server.baseUrl() + path;
        StoreState.object(data, "uploads").addProperty(id, url);
        if (!nested) {
            JsonObject reply = StubServer.ok(null);
            reply.addProperty("msg", "上传成功");
            reply.addProperty("filePath", url);
            reply.addProperty("img_file_id", id);
            return reply;
        }
        JsonObject file = new JsonObject();
        file.addProperty("code", 200);
        file.addProperty("msg", "上传成功");
        file.addProperty("media_id", id);
        file.addProperty("img_file_id", id);
        file.addProperty("filePath", url);
        JsonObject reply = StubServer.ok(file);
        reply.addProperty("msg", "上传成功");
        return reply;
    }

    private static byte[] page(JsonObject page) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width\"><title>")
                .append(escape(page.get("title").getAsString())).append("</title></head><body><h3>")
                .append(escape(page.get("title").getAsString())).append("</h3>");
        for (JsonElement p : page.getAsJsonArray("paragraphs")) {
            html.append("<p>").append(escape(p.getAsString())).append("</p>");
        }
        html.append("</body></html>");
        try {
            return html.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
