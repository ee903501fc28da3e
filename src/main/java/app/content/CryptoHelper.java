/*
 * Decrypts hex-encoded AES/CBC data with a key and IV fixed per instance. ConfigLoadCallback uses
 * it on the configuration reply.
 */
package app.content;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import lombok.SneakyThrows;

public class CryptoHelper {

   public Cipher cipher;
   public final IvParameterSpec iv;
   public final SecretKeySpec key;

   public CryptoHelper() {
	  this.iv = new IvParameterSpec("AES_IV_16_BYTES_".getBytes());
	  this.key = new SecretKeySpec("AES_KEY_16_BYTES".getBytes(), "AES");

	  try {
		 // If either exception occurs, cipher stays null, and every later decrypt call fails
		 // inside its try and is rethrown as a [decrypt] exception.
		 this.cipher = Cipher.getInstance("AES/CBC/NoPadding");
	  } catch (NoSuchAlgorithmException e) {
		 e.printStackTrace();
	  } catch (NoSuchPaddingException e) {
		 e.printStackTrace();
	  }

   }

   /**
    * Lombok's SneakyThrows lets the checked Exception escape without a throws clause. Null or
    * empty input fails with "Empty string".
    */
   @SneakyThrows
   public byte[] decrypt(String hex) {
	  if(hex != null && hex.length() != 0) {
		 try {
			this.cipher.init(Cipher.DECRYPT_MODE, this.key, this.iv);
			byte[] encrypted = null;
			// the input is hex encoded, two characters per byte
			if(hex.length() >= 2) {
			   int index = 0;
			   int length = hex.length() / 2;
			   byte[] bytes = new byte[length];

			   // Each pair of characters becomes one byte, so "0aff" gives 0x0a and 0xff. An odd
			   // trailing character is dropped.
			   for(; index < length; ++index) {
				  int offset = index * 2;
				  bytes[index] = (byte)Integer.parseInt(hex.substring(offset, offset + 2), 16);
			   }

			   encrypted = bytes;
			}

			// With NoPadding the byte count must be a multiple of 16, meaning 32 hex characters
			// per block, or doFinal throws.
			return this.cipher.doFinal(encrypted);
		 } catch (Exception e) {
			StringBuilder message = new StringBuilder("[decrypt] ");
			message.append(e.getMessage());
			throw new Exception(message.toString());
		 }
	  } else {
		 throw new Exception("Empty string");
	  }
   }
}
