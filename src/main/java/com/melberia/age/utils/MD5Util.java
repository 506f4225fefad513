/*
 * Hashes strings and file contents with a MessageDigest whose algorithm name comes from
 * StringDecryptor.decrypt, and renders the digest bytes as text. CalcMD5 goes through
 * byteArrayToHex and byteToHex, which use the decrypted hexArray table, while MD5 and bytes2Hex
 * use fixed character tables and MD55 uses Integer.toHexString. Failures are not thrown; depending
 * on the method, callers get null or an empty string.
 */
package com.melberia.age.utils;

import androidx.annotation.Keep;

import com.StringDecryptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@Keep
public class MD5Util {

	/**
	 * getBytes uses the platform default charset, so the same text can hash differently where
	 * defaults differ; returns null if the algorithm is unavailable.
	 */
	public static String CalcMD5(final String s)
	{
		try
		{
			return byteArrayToHex(MessageDigest
					.getInstance(StringDecryptor.decrypt("NS1d")).digest(s.getBytes())).toLowerCase();
		}
		catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
		}
		return null;
	}
	public static String MD5(String sourceStr) {
		final char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8','9', 'a', 'b', 'c', 'd', 'e', 'f' };

		String result = null;

		try {

			byte[] temp = sourceStr.getBytes();

			MessageDigest  md = null;

			md = MessageDigest.getInstance(StringDecryptor.decrypt("NS1d"));

			md.update(temp);

			byte[] b = md.digest();

			char[] str = new char[32];

			int k = 0;

			// Reads exactly 16 digest bytes; a shorter digest throws, which the catch below turns
			// into null.
			for (int i = 0; i < 16; i++) {

				byte tem = b[i];

				// The signed byte is widened before >>>, so the 0xf mask is what isolates the high
				// nibble, e.g. byte -89 (0xA7) yields indexes 10 and 7, giving "A7" after
				// uppercasing.
				str[k++] = hexDigits[tem >>> 4 & 0xf];

				str[k++] = hexDigits[tem & 0xf];

			}

			result = new String(str).toUpperCase();

		} catch (Exception e) {

			return null;

		}

		return result;

	}
	public static String MD55(String sourceString)
	{
		// Stays empty when the algorithm lookup fails, so callers get "" rather than null.
		String resultString = "";
		try
		{
			MessageDigest md = MessageDigest.getInstance(StringDecryptor.decrypt("NS1d"));
			md.update(sourceString.getBytes());
			byte[] srcplain = md.digest();
			StringBuffer hashBuffer = new StringBuffer("");
			for (int i = 0; i < srcplain.length; i++)
			{
				int b = srcplain[i];
				// Adding 256 maps signed bytes to 0..255; values below 16 give Integer.toHexString
				// only one character, so the decrypted prefix is appended first.
				if ((b < 0))
					b = b + 256;
				if (b < 16)
					hashBuffer.append(StringDecryptor.decrypt("SA=="));
				hashBuffer.append(Integer.toHexString(b));
			}
			resultString = hashBuffer.toString();

		} catch (NoSuchAlgorithmException e) {
			System.out.println(e);
		}

		return resultString;

	}
  
	private static String byteArrayToHex(byte[] byteArray) {  
        StringBuffer resultBuffer = new StringBuffer();  
        for (byte b : byteArray) {  
        	resultBuffer.append(byteToHex(b));  
        }  
        return resultBuffer.toString();  
	}  
	/**
	 * 用来将字节转换成 16 进制表示的字符
	 */
	private static final String[] hexArray = {StringDecryptor.decrypt("SA=="), StringDecryptor.decrypt("SQ=="), StringDecryptor.decrypt("Sg=="), StringDecryptor.decrypt("Sw=="), StringDecryptor.decrypt("TA=="), StringDecryptor.decrypt("TQ=="), StringDecryptor.decrypt("Tg=="),
			StringDecryptor.decrypt("Tw=="), StringDecryptor.decrypt("QA=="), StringDecryptor.decrypt("QQ=="), StringDecryptor.decrypt("GQ=="), StringDecryptor.decrypt("Gg=="), StringDecryptor.decrypt("Gw=="), StringDecryptor.decrypt("HA=="), StringDecryptor.decrypt("HQ=="),
			StringDecryptor.decrypt("Hg==") };

	private static final char[] hexDigits = {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};

	/**
	 * n in 0..255 splits into d1 = n / 16 and d2 = n % 16, both 0..15; byte -1 gives n = 255, so
	 * both index 15.
	 */
	public static String byteToHex(byte b) {
		int n = b;
		if (b < 0)
			n = b + 256;
		int d1 = n / 16;
        int d2 = n % 16;
		return hexArray[d1] + hexArray[d2];
	}
	public static String bytes2Hex(byte[] bts) {
		char[] resultCharArray = new char[bts.length<<1];
		int index = 0;
		for (int i = 0; i < bts.length; i++) {
			resultCharArray[index++] = hexDigits[bts[i]>>>4 & 0xf];
			resultCharArray[index++] = hexDigits[bts[i]& 0xf];
		}
		return new String(resultCharArray);
	}
	public static String getFileMD5(File file) {
		// A missing file returns "", the same as a read or algorithm failure.
		if (!file.exists())
			return "";
		MessageDigest messageDigest;
		FileInputStream fileInputStream = null;
		try {

			fileInputStream = new FileInputStream(file);
			// Maps the file read-only using its length at this moment; the stream is closed in
			// finally.
			MappedByteBuffer byteBuffer = fileInputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
			messageDigest = MessageDigest.getInstance(StringDecryptor.decrypt("NS1d"));
			messageDigest.update(byteBuffer);
			return bytes2Hex(messageDigest.digest());
		} catch (NoSuchAlgorithmException | IOException  e) {
			e.printStackTrace();
		} finally {
			if (fileInputStream != null)
				try {
					fileInputStream.close();
				} catch (IOException ignored) {
				}
		}

		return "";
	}
}
